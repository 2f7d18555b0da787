package orderdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.T_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flow.order.OrderRow
import app.flow.order.OrderScreenData

// The order screen's parts as DalveToContent calls them in their compiled form (written from its
// calls): a row of the order's info or sums, a product's card, and the card of the order's sums.

/** One row: its label, then its value ([bold] for the total). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun OrderOrderRowPlaceholder(row: OrderRow, color: Long, bold: Boolean, composer: Composer, changed: Int, defaults: Int) {
    Row(Modifier.padding(top = 8.dp)) {
        Text(row.label)
        Text(row.value, fontWeight = if (bold) FontWeight.SemiBold else FontWeight.Normal)
    }
}

/** A product of the order: its name, description, count and price; a tap hands it to [onClick]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ActionCard(image: String, name: String, description: String?, price: String, count: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    Column(Modifier.clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(name, fontWeight = FontWeight.Medium)
        description?.takeIf { it.isNotBlank() }?.let { Text(it) }
        Row {
            Text(count)
            Text(price, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** The card of the order's sums under its [state]'s title: each sum it has, the total last and in bold. */
class ContentSlot(private val state: OrderScreenData, private val titleStyle: T_2) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Text(state.title, style = titleStyle)
        val price = state.orderPrice
        listOfNotNull(
            price.orderSum, price.discount, price.pointsAccrual, price.pointsWriteOff,
            price.deliveryPrice, price.serviceFee, price.priorityService,
        ).forEach { OrderOrderRowPlaceholder(it, 0L, false, composer, 0, 6) }
        OrderOrderRowPlaceholder(price.totalPrice, 0L, true, composer, 0, 2)
    }
}
