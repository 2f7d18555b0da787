/*
 * Draws the order-destination picker from the state of OrderTypeSelectComponent. For
 * OrderTypeSelectState it shows a tab row of order-type labels, then a hint or error line, then
 * the selector screen for the active order type. Each sub-selector gets its own component, while
 * restaurantItem, onOpenRestaurantSlot and onDismiss pass through unchanged. Tapping a tab only
 * calls selectOrderType, and the body below follows m.activeType rather than the highlighted tab.
 * The error, loading and empty states draw nothing.
 */
package app.addressselect.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import models.RestaurantItem
import app.order.type.ErrorState
import app.order.type.OrderDestinationEmptyState
import app.order.type.OrderDestinationLoadingState
import app.order.type.OrderTypeDelivery
import app.order.type.OrderTypeDineIn
import app.order.type.OrderTypeNone
import app.order.type.OrderTypePickup
import app.order.type.OrderTypeSelectState
import app.profile.ErrorText
import app.tooltip.TooltipText
import app.ui.tabs.ScrollableRow
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.inHall.InHallTerminalSelectorComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent

@Composable
fun OrderDestinationSelectorScreen(
    orderTypeSelectComponent: OrderTypeSelectComponent,
    addressSelectComponent: AddressSelectComponent,
    pickupComponent: PickupTerminalSelectorComponent,
    restaurantItem: RestaurantItem?,
    inHallTerminalSelectComponent: InHallTerminalSelectorComponent,
    onOpenRestaurantSlot: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val orderTypeSelectControl = orderTypeSelectComponent.state.subscribeAsState()
    when (val m = orderTypeSelectControl.value) {
        is OrderTypeSelectState -> {
            val list = m.orderTypes
            // labels line up index for index with list, so a tab position maps straight back to an
            // entry of m.orderTypes.
            val labels = list.map { it.label }
            // Prefer the active order type if it is enabled, otherwise the first enabled one.
            val selectedIndex: Int? = list.indexOfFirst { it.orderType == m.activeType && it.enabled }.takeIf { it >= 0 }
                ?: list.indexOfFirst { it.enabled }.takeIf { it >= 0 }

            Column {
                // Example of the highlighted tab: with types [Delivery disabled, Pickup enabled]
                // and activeType Delivery, the first search gives -1 and so null, and the fallback
                // finds index 1, so Pickup is highlighted. If no type is enabled, no tab is
                // highlighted.
                ScrollableRow(
                    items = labels,
                    selectedIndex = if (selectedIndex != null) selectedIndex else null,
                    onSelect = { pos ->
                        orderTypeSelectComponent.selectOrderType(m.orderTypes[pos].orderType)
                    },
                )
                // selectedIndex is null only when no order type is enabled, and then emptyInfo is
                // shown as an error.
                if (selectedIndex == null) {
                    ErrorText(
                        text = m.emptyInfo,
                        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                    )
                } else {
                    // A highlighted delivery tab shows averageDeliveryTime, and any other
                    // highlighted type shows orderTime.
                    TooltipText(
                        text = when {
                            list[selectedIndex].orderType == OrderTypeDelivery -> {
                                m.averageDeliveryTime
                            }

                            else -> {
                                m.orderTime
                            }
                        },
                    )
                }

                // True when delivery is offered but currently disabled.
                val deliveryDisabled = list.any { it.orderType == OrderTypeDelivery && !it.enabled }

                // This follows activeType, not selectedIndex. In the example above, Pickup is
                // highlighted while the address screen for Delivery is drawn, with
                // deliveryDisabled set to true.
                when (m.activeType) {

                    OrderTypeNone -> {}
                    OrderTypeDelivery -> {
                        // deliveryDisabled is passed positionally, so it must stay the third
                        // argument.
                        AddressSelectScreen(
                            component = addressSelectComponent,
                            restaurantItem = restaurantItem,
                            deliveryDisabled,
                            onOpenRestaurantSlot = onOpenRestaurantSlot,
                            onDismiss = { onDismiss() },
                        )
                    }

                    OrderTypePickup -> {
                        // The localized strings come from pickupComponent.terminals, and the
                        // dine-in screen below reuses the same strings.
                        PickupTerminalSelectorScreen(
                            pickupComponent = pickupComponent,
                            restaurantItem = restaurantItem,
                            onOpenRestaurantSlot = onOpenRestaurantSlot,
                            onDismiss = { onDismiss() },
                            strings = pickupComponent.terminals,
                        )
                    }

                    OrderTypeDineIn -> {
                        // Dine-in gets no onDismiss, so leaving this screen depends on its
                        // component's onConfirm.
                        InHallTerminalSelectorScreen(
                            inHallTerminalSelectComponent,
                            restaurantItem = restaurantItem,
                            onOpenRestaurantSlot = onOpenRestaurantSlot,
                            strings = pickupComponent.terminals,
                        )
                    }
                    // The four types above are all there are; their names are vals, not constants.
                    else -> {}
                }
            }
        }

        is ErrorState -> {}
        OrderDestinationLoadingState -> {}
        OrderDestinationEmptyState -> {}
    }
}
