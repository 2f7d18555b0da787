/*
 * Renders a tappable gradient card from a BirthdayGiftViewComponent and hosts the sheet that the
 * card opens. The component's model is collected as Compose state, so each new value recomposes
 * the view. A Content state shows a title and an active or inactive label, and Empty draws
 * nothing. Tapping the card calls openSlot, and SheetSlot shows ObteRixSlot while routing
 * dismissal to dismissSlot.
 */
package app.ui.obterix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.birthdayGift.BirthdayGiftViewComponent
import arora.multiplatform.components.application.cart.birthdayGift.Content
import arora.multiplatform.components.application.cart.birthdayGift.Empty
import sheet.SheetSlot
import theme.ThemeColors

@Composable
fun ObteRixView(
    component: BirthdayGiftViewComponent,

    ) {
    // collectAsState with no initial value reads the state flow's current value, so a model exists
    // on first composition.
    val model by component.model.collectAsState()

    when (val state = model) {
        is Content -> {
            // Modifier order matters here. The outer padding has no bottom inset and sits outside
            // the clip, so that margin is neither painted nor clickable. Clipping before clickable
            // keeps the ripple inside the rounded corners, and the final padding insets the texts
            // within the gradient.
            Row(
                modifier = Modifier
                    .padding(16.dp, 16.dp, 16.dp, 0.dp)
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .clickable { component.openSlot() }
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                ThemeColors.gradientStart,
                                ThemeColors.gradientEnd
                            )
                        )
                    )
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // As the only weighted child, the title takes all the width left after the badge
                // is measured, which pushes the badge to the row's end.
                Text(
                    text = state.title,
                    modifier = Modifier
                        .weight(2f),
                    color = LocalColorScheme.current.g,
                    fontWeight = FontWeight.f,
                    style = LocalTypography.current.g,
                )
                Text(
                    text = state.isActive.let {
                        // Because the subject is a Boolean, covering true and false makes the when
                        // exhaustive without an else.
                        when (it) {
                            true -> {
                                state.activeText
                            }

                            false -> {
                                state.inactiveText
                            }
                        }
                    },
                    modifier = Modifier
                        .background(LocalColorScheme.current.g, shape = RoundedCornerShape(size = 8.dp))
                        .clip(RoundedCornerShape(28.dp))
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                    ,
                    color = LocalColorScheme.current.f,
                    fontWeight = FontWeight.f,
                    style = LocalTypography.current.k,
                )
            }
            // The sheet host is composed only while the model is Content, and its state comes from
            // component.sheetState.
            SheetSlot(
                sheetComponent = component.sheetState,
                dismiss = component::dismissSlot,
                needScrollable = true,
                sheetContent = ObteRixSlot
            )
        }

        // For Empty, neither the card nor the sheet host is composed.
        Empty -> {
        }
    }
}
