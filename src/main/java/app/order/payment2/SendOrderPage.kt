package app.order.payment2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.productdetails4.AppGraph
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import feature.application.localization.api.LocalizationProvider
import mvi.store.order.sendOrder.OnlinePaymentWaitingState
import mvi.store.order.sendOrder.OrderCompleteErrorState
import mvi.store.order.sendOrder.OrderCompleteSuccessState
import mvi.store.order.sendOrder.OrderCreatingErrorState

/**
 * The screen that sends the order (SendOrderScreen -> LegalRoute; the first commit's page is
 * missing): the sending, a refusal with its retry, the online payment while it waits, and the sent
 * order with the way to its status or back to the menu.
 */
@Composable
fun SendOrderPage(component: SendOrderComponentImpl) {
    val model = component.state.subscribeAsState().value
    val strings = AppGraph.koin().get<LocalizationProvider>().strings
    Column(Modifier.padding(16.dp)) {
        when (val state = model.state) {
            is OrderCreatingErrorState -> {
                Text(strings.orderCompleteError.errorTitle, fontWeight = FontWeight.SemiBold)
                Text(state.message, color = MaterialTheme.colorScheme.error)
                TextButton(onClick = component::sendOrder) { Text(strings.orderCompleteError.repeat) }
                TextButton(onClick = NavigationCoordinator::goBack) { Text(strings.orderCompleteError.returnToCheckout) }
            }
            is OrderCompleteErrorState -> {
                Text(strings.orderCompleteError.errorTitle, fontWeight = FontWeight.SemiBold)
                Text(state.message, color = MaterialTheme.colorScheme.error)
            }
            is OnlinePaymentWaitingState -> {
                Text(strings.orderOnlinePayment.title, fontWeight = FontWeight.SemiBold)
                Text(strings.orderOnlinePayment.message)
            }
            is OrderCompleteSuccessState -> {
                Text(strings.orderCompleteSuccess.successTitle, fontWeight = FontWeight.SemiBold)
                Text(strings.orderCompleteSuccess.successDescription)
                TextButton(onClick = { NavigationCoordinator.navigate(OrderDetailsScreen(state.orderId)) }) { Text(strings.orderCompleteSuccess.trackOrder) }
                TextButton(onClick = NavigationCoordinator::resetNavigation) { Text(strings.orderCompleteSuccess.goToMenu) }
            }
            else -> {
                Text(model.title, fontWeight = FontWeight.SemiBold)
                Text(strings.orderCreating.longOperationMessage)
            }
        }
        // The payment page (a browser on a phone): it hands back once it leads to the order's page.
        component.onlinePaymentSlot.subscribeAsState().value.child?.instance?.let { page ->
            Text(strings.orderOnlinePayment.paymentLinkButton)
        }
    }
}
