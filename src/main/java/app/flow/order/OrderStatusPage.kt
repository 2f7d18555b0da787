package app.flow.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loading.LoadingContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import mvi.store.orderInfo.Data
import mvi.store.orderInfo.OrderInfoError
import mvi.utils.store.Loaded
import orderstatus.OrderSummary

/**
 * The order's page (OrderDetails -> WalletRoute): its number, point, status as the server tracks
 * it, comment and total, from the stores OrderComponent2 follows. The first commit's
 * orderdetails/DalveToContent draws an OrderScreenData that nothing in the build produces yet.
 */
@Composable
fun OrderStatusPage(component: OrderComponent2) {
    val states = component.state.subscribeAsState().value as? Pair<*, *> ?: return LoadingContent()
    val (details, status) = states.first as Pair<*, *>
    val strings = component.localization()
    val texts = strings.orderHistoryDetails
    val info = (details as? Data)?.orderInfo
    Column(Modifier.padding(16.dp)) {
        (details as? OrderInfoError)?.message?.let { Text(it) }
        if (info == null) return@Column LoadingContent()
        Text("${texts.order} №${info.orderNumber}", fontWeight = FontWeight.SemiBold)
        info.terminalAddress?.let { Row { Text(texts.address); Text(it) } }
        ((status as? Loaded<*>)?.data as? OrderSummary)?.statusTitle?.let { Row { Text(texts.status); Text(it) } }
        info.comment.takeIf { it.isNotBlank() }?.let { Row { Text(texts.comment); Text(it) } }
        Row {
            Text(texts.total)
            Text(strings.formatPrice(info.sumTotal), fontWeight = FontWeight.SemiBold)
        }
    }
}
