package app.ui.obterix

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CardUK
import com.google.crypto.tink.internal.v_2

/**
 * A present's card in the presents' sheet, as ObteRix calls it (v_2.a, the compiled form: the changed
 * flags and the composer first): the present's image and name with its select button
 * ([SelectableCardContent]); the button shows [selectedText] once the present is the chosen one.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun v_2.a(
    changed: Int, composer: Composer, imageUrl: String, name: String, selectedText: String, unselectedText: String,
    onClick: () -> Unit, selected: Boolean,
) {
    CardUK(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)) {
        SelectableCardContent(imageUrl, name, selected, selectedText, unselectedText, onClick).run { invoke() }
    }
}
