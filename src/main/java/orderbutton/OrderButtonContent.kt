package orderbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.menu.grid.BackTopBar
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent

/**
 * The cart's order bar (the cart content, CheckoutScreenContent, calls it; the first commit has no
 * file for it): the order's price and its button, drawn as the checkout's bar. [onHeight] takes
 * the bar's measured height; [isHaveHeight] says whether the content scrolls under it.
 */
@Composable
fun OrderButtonContent(component: OrderButtonComponent, modifier: Modifier, onHeight: (Int) -> Unit, @Suppress("UNUSED_PARAMETER") isHaveHeight: Boolean) =
    BackTopBar(component, modifier, onHeight)
