package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import order.delivery.ShowDeliveryPrice

/**
 * The checkout's delivery price line (ComponentRenderer2's last kind, written from that call): the
 * price and what is still needed for free delivery; the line opens the district's delivery info.
 */
object OrderDeliveryPriceScreen {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(component: OrderDeliveryPriceComponent, composer: Composer, changed: Int) {
        val model = component.state.subscribeAsState().value as? ShowDeliveryPrice ?: return
        Column(Modifier.clickable { component.onDistrictOpen() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(
                model.deliveryPrice,
                color = if (model.isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            model.additionalInfo?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
        }
    }
}
