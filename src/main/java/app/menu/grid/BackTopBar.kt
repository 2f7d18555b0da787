package app.menu.grid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.notifications.Message
import app.notifications.Model
import app.notifications.ShowMessage
import app.product.detail.ActionDispatcher
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import base.BaseComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The checkout's order bar (ScreenContent's call; the first commit has no file for it): the
 * order's price and the order button, and over them the message the button shows before the
 * order goes (its ShowMessage effect), with the message's buttons; a button runs its action and
 * closes the message (ActionDispatcher kind 3). [onHeight] takes the bar's measured height;
 * nothing is measured here.
 */
@Composable
fun BackTopBar(component: OrderButtonComponent, modifier: Modifier, onHeight: (Int) -> Unit) {
    val shown = remember(component) { mutableStateOf<Any?>(null) }
    LaunchedEffect(component) { (component as? BaseComponent)?.effects?.collect { if (it is ShowMessage) shown.value = it.message } }
    val model = component.state.subscribeAsState().value as? Model ?: return
    Column(modifier) {
        (shown.value as? Message)?.let { message ->
            Text(message.title, fontWeight = FontWeight.SemiBold)
            Text(message.message)
            message.buttons.forEach { button ->
                TextButton(onClick = { ActionDispatcher(3, button, shown).invoke() }, enabled = button.enabled) { Text(button.text) }
            }
        }
        Row {
            Text(model.priceLabel)
            Text(model.price, fontWeight = FontWeight.SemiBold)
        }
        Button(onClick = component::onClick, enabled = model.buttonEnabled && !model.loading) { Text(model.buttonText) }
    }
}
