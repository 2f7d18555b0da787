package app.menu.grid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.notifications.Model
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The checkout's order bar (ScreenContent's call; the first commit has no file for it): the
 * order's price and the order button. [onHeight] takes the bar's measured height; nothing is
 * measured here.
 */
@Composable
fun BackTopBar(component: OrderButtonComponent, modifier: Modifier, onHeight: (Int) -> Unit) {
    val model = component.state.subscribeAsState().value as? Model ?: return
    Column(modifier) {
        Row {
            Text(model.priceLabel)
            Text(model.price, fontWeight = FontWeight.SemiBold)
        }
        Button(onClick = component::onClick, enabled = model.buttonEnabled && !model.loading) { Text(model.buttonText) }
    }
}
