package gift.ranged.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.primaryText
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent
import com.google.crypto.tink.internal.v_2

@Composable
public fun RenderGalvoNixScreen(component: GalvoNixScreenComponent) {
    // When items is null, only the title is shown.
    val model = component.model().collectAsState().value

    Column(
        modifier = Modifier.fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.surface)
            .padding(
                start = 0.dp,
                end = 0.dp,
                bottom = 16.dp,
            ),
    ) {
        // The title comes from config, not from the collected model, so it does not change when
        // the model updates.
        Text(
            text = component.config().title,
            modifier = Modifier.padding(start = 16.dp, bottom = 18.dp),
            color = MaterialTheme.colorScheme.primaryText(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Only gifts of the selected groups are listed
        model.items
            ?.filter { it.selected }
            ?.flatMap { it.gifts }
            ?.forEach { gift ->
                val onClick = remember(component, gift) { { component.selectGift(gift) } }
                // onClick is remembered per component and gift, so the same lambda instance is
                // passed on each recomposition.
                v_2.a(
                    0,
                    currentComposer,
                    gift.name,
                    gift.description,
                    component.config().actionText,
                    component.config().selectedText,
                    onClick,
                    gift.checked,
                )
            }
    }
}

/** [RenderGalvoNixScreen] in the compiled form (composer, change flags) that ComponentScreenFunction's kind 4 restarts. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RenderGalvoNixScreen(component: GalvoNixScreenComponent, composer: androidx.compose.runtime.Composer, changed: Int) = RenderGalvoNixScreen(component)

/**
 * A ranged gift's row (v_2.a as RenderGalvoNixScreen calls it): its name, its description and its button, [selectedText]
 * once chosen. An extension here, as the presents' card (app.ui.obterix) is one there: both take the same types in
 * other orders, and a member of v_2 would take both calls.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun v_2.a(changed: Int, composer: androidx.compose.runtime.Composer, name: String, description: String, actionText: String, selectedText: String, onClick: () -> Unit, checked: Boolean) {
    Column {
        Text(name, fontWeight = FontWeight.SemiBold)
        Text(description)
        app.ui.controls.ActionButton(Modifier, onClick, if (checked) selectedText else actionText, checked)
    }
}
