package app.service

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import app.order.ui.InHallTableRow
import app.profile.OrderDeliveryPriceScreen
import arora.multiplatform.components.application.order.createOrder.orderTypeSection.OrderTypeSectionComponent
import pro.arora.mobile.multiplatform.R

/**
 * The checkout's order type section (written from its caller, app.ui.screen.ScreenContent): the
 * in-hall order's table row (InHallTableRow over the section's table child; no row for other
 * orders) and the delivery price of the order's destination, from the section's price child. Its
 * destination header (app/ui/card2/OrderDestinationHeader) is of another version and stays out.
 */
@Composable
fun ServiceSelector(component: OrderTypeSectionComponent) {
    InHallTableRow(component.price, painterResource(R.drawable.ic_store_address), painterResource(R.drawable.ic_button_arrow))
    OrderDeliveryPriceScreen.Content(component.selection, currentComposer, 0)
}
