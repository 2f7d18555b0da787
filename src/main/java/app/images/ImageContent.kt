package app.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import arora.multiplatform.components.application.order.createOrder.orderSum.OrderSumComponent
import rentaRo.OrderSection

/**
 * The checkout's order sum (its rows: rentaRo.OrderSection), with [bottomPadding] below it for the
 * order button drawn over its end. Written from its caller, app.ui.screen.ScreenContent.
 */
@Composable
fun ImageContent(component: OrderSumComponent, bottomPadding: Dp) =
    OrderSection(component, Modifier, null, bottomPadding.value)
