package app.ui.orderhistory

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CardUK
import model.OrderType

/**
 * An order of the history: number, date, status, where it went and its sum, with the points it brought and
 * took; a tap opens the order ([callProvider]), its buttons repeat it and rate it (a rated order shows its rating).
 */
@Composable
fun OrderHistoryItemCard(
    clientId: String,
    orderNumber: String,
    orderDate: String,
    orderStatus: String,
    orderDestination: String,
    orderDestinationAddress: String?,
    orderImages: List<String>,
    orderSum: String,
    points: String?,
    writeOff: String?,
    rating: String?,
    isCancelled: Boolean,
    orderType: OrderType,
    repeatOrderText: String,
    rateOrderText: String,
    onRepeatOrderClick: (String) -> Unit,
    onRateOrderClick: (String) -> Unit,
    callProvider: (String) -> Unit,
) {
    CardUK(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), onClick = { callProvider(clientId) }) {
        Text("№$orderNumber")
        Text(orderDate)
        Text(orderStatus)
        Text(listOfNotNull(orderDestination, orderDestinationAddress).joinToString(", "))
        Text(orderSum)
        points?.let { Text("+$it") }
        writeOff?.let { Text("−$it") }
        Row {
            TextButton(onClick = { onRepeatOrderClick(clientId) }) { Text(repeatOrderText) }
            if (!isCancelled) {
                if (rating == null) TextButton(onClick = { onRateOrderClick(clientId) }) { Text(rateOrderText) } else Text(rating)
            }
        }
    }
}
