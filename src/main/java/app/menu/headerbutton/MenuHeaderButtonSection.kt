/*
 * Draws the menu header's pill-shaped button and hosts four child slots whose content the
 * component may open. The button's look and click handler follow the state that `buttonState()`
 * emits, observed through Decompose's `subscribeAsState`, so a new state redraws the header.
 * `EmptyState` shows no button. `PointsState` and `QRCodeState` each show a points text (or a "?"
 * badge when there is none) followed by an icon. The two clicks report to the component through
 * `onPointsClick` or `onQrCodeClick`. Every slot is closed through the same `dismissSlot`.
 */
package app.menu.headerbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.lorrolio.Hidden as EmptyState
import app.lorrolio.Points as PointsState
import app.lorrolio.QRCode as QRCodeState
import evlerix.ui.renderLorroLio
import evlerix.ui.renderGuestEvleRix
import evlerix.ui.renderEvleRix
import ranks.ui.RanksDetailsScreen
import app.slot.SlotContainer as ChildSlotHost

@Composable
fun renderHeaderButtons(component: MenuHeaderButtonComponent){
    // Only the left corners are rounded. With the 42dp row height, the two 50dp left radii add up
    // to 100dp, more than the height, so Compose scales each down to about 21dp. That gives a full
    // semicircle on the left and square corners on the right.
    val shape = RoundedCornerShape(topStart = 50.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 50.dp)

    // The slot hosts are composed before the `when` below, so each stays in the composition
    // whatever the button state is, including `EmptyState`. Each one gets a slot from the
    // component, the shared `dismissSlot` callback and `true`, and renders the child it is handed.
    ChildSlotHost(component.guestEvleRixSlot(), component::dismissSlot, true) {
        renderGuestEvleRix(it)
    }
    ChildSlotHost(component.lorroLioSlot(), component::dismissSlot, true) {
        renderLorroLio(it)
    }
    ChildSlotHost(component.ranksDetailsSlot(), component::dismissSlot, true) {
        RanksDetailsScreen(it)
    }
    ChildSlotHost(component.qrSlot(), component::dismissSlot, true) {
        renderEvleRix(it)
    }

    // Reading `.value` of the subscribed state makes this composable recompose whenever the
    // component emits a new button state. The `when` then picks which pill to draw.
    when (val status = component.buttonState().subscribeAsState().value) {
        EmptyState -> {}

        is PointsState -> {
            // The order of the modifiers matters. The background is painted in the shape and the
            // clip comes before `clickable`, so the press ripple stays inside the pill. The
            // horizontal padding comes after `clickable`, so the whole padded area takes taps.
            Row(
                modifier = Modifier
                    .offset(x = 4.dp)
                    .padding(vertical = 8.dp)
                    .height(42.dp)
                    .background(MaterialTheme.colorScheme.secondary, shape)
                    .clip(shape)
                    .clickable {
                        component.onPointsClick()
                    }
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The `!!` depends on this check. A null or empty `points` falls through to the
                // circled "?" badge instead of an empty text.
                if (!status.points.isNullOrEmpty()) {
                    Text(
                        text = status.points!!,
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontWeight = FontWeight.W600,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    Text(
                        text = "?",
                        modifier = Modifier
                            .padding(start = 4.dp, end = 8.dp)
                            .border(1.dp, MaterialTheme.colorScheme.onSecondary, CircleShape)
                            .padding(horizontal = 9.dp, vertical = 4.dp),
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Row end gap: the row's 12dp horizontal padding follows the icon's 4dp start
                // padding, leaving 12dp to the right of the 26dp icon.
                Icon(
                    painter = painterResource(2131230869),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(26.dp),
                    tint = MaterialTheme.colorScheme.onSecondary
                )
            }
        }

        is QRCodeState -> {
            // Same pill as the points branch, but a tap calls `onQrCodeClick`. The row's 8dp end
            // padding plus the icon's 4dp end padding still give 12dp to the right, as in the
            // points variant.
            Row(
                modifier = Modifier
                    .offset(x = 4.dp)
                    .padding(vertical = 8.dp)
                    .height(42.dp)
                    .background(MaterialTheme.colorScheme.secondary, shape)
                    .clip(shape)
                    .clickable {
                        component.onQrCodeClick()
                    }
                    .padding(start = 12.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This branch also shows `status.points`, with the same "?" fallback.
                if (!status.points.isNullOrEmpty()) {
                    Text(
                        text = status.points!!,
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontWeight = FontWeight.W600,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    Text(
                        text = "?",
                        modifier = Modifier
                            .padding(start = 4.dp, end = 8.dp)
                            .border(1.dp, MaterialTheme.colorScheme.onSecondary, CircleShape)
                            .padding(horizontal = 9.dp, vertical = 4.dp),
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Icon(
                    painter = painterResource(2131231023),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(26.dp),
                    tint = MaterialTheme.colorScheme.onSecondary
                )
            }
        }
    }
}
