/*
 * Renders the menu's order destination header from the component's state, with one layout for each
 * state it matches. When data has arrived, tapping the left column asks the component to open its
 * slot. The SlotContainer then shows OrderDestinationSelect for component.selectComponent. The
 * container and the selector both close through the same component::dismissSlot call. The header
 * buttons from the second component sit in the same row. The error, loading and data layouts are
 * all 58dp tall, so the header keeps its size when the state changes; the idle state draws
 * nothing.
 */
package app.menu.headerbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.components.CardUK
import app.message.MessageWithButton
import app.slot.SlotContainer
import app.theme.secondaryText
import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationData
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationError
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationIdle
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationLoading

@Composable
fun OrderDestinationHeader(
    component: OrderDestinationComponent,
    menuHeaderButtonComponent: MenuHeaderButtonComponent,
) {
    val isSelectorOpen = remember { mutableStateOf(false) }
    // collectAsState recomposes this function on every new value of component.state, and the
    // current value is matched against the four cases below.
    when (val model = component.state.collectAsState().value) {
        is OrderDestinationData -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Weight 3 gives this column the row width left over after the header buttons. It
                // shares that width with any weighted children those buttons add.
                Column(
                    modifier = Modifier
                        .weight(3f)
                        .height(58.dp)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // Opening the slot is what brings the SlotContainer below to show the
                            // selector, through component.selectComponent.
                            component.openSlot()
                            isSelectorOpen.value = true
                        }
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = model.title,
                            color = MaterialTheme.colorScheme.secondary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // The icon is drawn at 12dp in the same secondary tint as the title, so it
                        // reads as part of the title line.
                        Icon(
                            painter = painterResource(2131230804),
                            contentDescription = "Delivery",
                            modifier = Modifier.size(12.dp),
                            tint = MaterialTheme.colorScheme.secondary,
                        )
                    }
                    // Limiting the subtitle to one ellipsized line keeps a long subtitle from
                    // pushing the column past its fixed 58dp height.
                    Text(
                        text = model.subtitle,
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.secondaryText,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                renderHeaderButtons(menuHeaderButtonComponent)
                // The container's dismiss callback and the selector's onDismiss both call
                // component.dismissSlot, so every way of closing ends in the same component call.
                SlotContainer(component.selectComponent, component::dismissSlot, true) {
                    OrderDestinationSelect(component = it, onDismiss = component::dismissSlot)
                }
            }
        }

        is OrderDestinationError -> {
            // The 58dp height matches the data layout, so an error takes the header's usual space.
            CardUK(modifier = Modifier.fillMaxWidth().height(58.dp)) {
                // Modifiers apply in order, so the surface colour fills the whole area without
                // rounding, and only the content inside the 8dp padding is clipped to rounded
                // corners. A click on the message calls component.dismissError.
                MessageWithButton(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(8.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    onClick = { component.dismissError() },
                )
            }
        }

        // Idle draws nothing, so the header takes no height until another state arrives.
        OrderDestinationIdle -> Unit

        // The loading box uses the same 58dp height as the other layouts. The spinner is tinted
        // with the background colour so it stands out on the surface-coloured box.
        OrderDestinationLoading -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(58.dp)
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
            }
        }
    }
}

/** [OrderDestinationHeader] in the compiled form the menu page's list items call (composer, changed). */
@Composable
fun OrderDestinationHeader(
    component: OrderDestinationComponent, menuHeaderButtonComponent: MenuHeaderButtonComponent,
    composer: androidx.compose.runtime.Composer?, changed: Int,
) = OrderDestinationHeader(component, menuHeaderButtonComponent)
