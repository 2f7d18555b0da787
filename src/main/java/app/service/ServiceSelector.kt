package app.service

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.profile.OrderDeliveryPriceScreen
import arora.multiplatform.components.application.order.createOrder.orderTypeSection.OrderTypeSectionComponent

/**
 * The checkout's order type section (written from its caller, app.ui.screen.ScreenContent): the
 * delivery price of the order's destination, from the section's price child. Its destination header
 * (app/ui/card2/OrderDestinationHeader) and in-hall table row (app/order/ui/InHallTableRow) are of
 * another version and stay out.
 */
@Composable
fun ServiceSelector(component: OrderTypeSectionComponent) =
    OrderDeliveryPriceScreen.Content(component.selection, currentComposer, 0)
