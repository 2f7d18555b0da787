/*
 * Draws the order destination header from the component's observed state and picks one layout for
 * each state. Data shows a destination selector, an optional warning line and a slot sheet. Error
 * shows a rounded 48dp surface holding the error content. Placeholder shows a plain 48dp surface
 * with placeholder content. Hidden draws nothing. Clicks and sheet dismissal go to the component's
 * own methods, so this composable keeps no state of its own.
 */
package app.ui.card2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationData
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationError
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationHidden
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationPlaceholder

@Composable
fun OrderDestinationHeader(
    component: OrderDestinationComponent,
    leftIcon: Painter,
    rightIcon: Painter
) {
    // collectAsState makes every new state value recompose this function and switch the branch.
    val state =
        component.state.collectAsState().value
    when (state) {
        is OrderDestinationData -> {
            Column {
                OrderDestinationSelector(
                    component::onRootClick,
                    leftIcon,
                    state.destinationAddress,
                    rightIcon,
                    state.description,
                    false
                )
                // The warning line is drawn only when the state has a non-null warning. It is
                // indented to start 16dp in and leaves 15dp below it.
                state.warning?.let { warning ->
                    Text(
                        warning,
                        modifier = Modifier.padding(start = 16.dp, bottom = 15.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // The sheet gets the component's slot and dismissSlot, and draws each child with the
            // same component.
            ChildSlotSheet(component.slot, component::dismissSlot, true) { child ->
                OrderDestinationSlotContent(component, child)
            }
        }
        is OrderDestinationError -> {
            // The outer clip rounds the surface at 16dp. After the 4dp padding, the second clip
            // rounds the inner content area at 8dp, so the content sits inset inside the surface.
            HeaderSurface(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(48.dp)
                    .fillMaxWidth(1f)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                OrderDestinationErrorContent(component)
            }
        }
        OrderDestinationPlaceholder -> {
            // Unlike the error branch, this surface has no clip or background of its own, only the
            // same full width and 48dp height.
            HeaderSurface(
                modifier = Modifier.fillMaxWidth(1f).height(48.dp),
                content = OrderDestinationPlaceholderContent
            )
        }
        OrderDestinationHidden -> {
            // Nothing is shown
        }
    }
}
