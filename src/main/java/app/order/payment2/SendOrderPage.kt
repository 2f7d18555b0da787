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
import androidx.compose.runtime.remember
import app.menu.page.MenuCallbackReference
import app.order.ui.ComponentActionReference
import app.product.detail.ActionDispatcher
import arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import core.configuration.ApplicationApiConfiguration
import feature.application.localization.api.LocalizationProvider
import mvi.store.order.sendOrder.OnlinePaymentWaitingState
import mvi.store.order.sendOrder.OrderCompleteErrorState
import mvi.store.order.sendOrder.OrderCompleteSuccessState
import mvi.store.order.sendOrder.OrderCreatingErrorState
import sendorder.BackType
import sendorder.CloseType
import sendorder.OrderDetailsType
import sendorder.PaymentType
import sendorder.RetryType
import sendorder.SendOrderResult

/**
 * The screen that sends the order (SendOrderScreen -> LegalRoute; the first commit's page is
 * missing): the sending, a refusal with its retry, the online payment while it waits, and the sent
 * order with the way to its status or back to the menu. Its buttons go through the first commit's
 * send-order results (ActionDispatcher's last kind), the payment page through its references
 * (MenuCallbackReference kind 11, ComponentActionReference kind 4).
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
                TextButton(onClick = result(component, RetryType)) { Text(strings.orderCompleteError.repeat) }
                TextButton(onClick = result(component, CloseType)) { Text(strings.orderCompleteError.returnToCheckout) }
            }
            is OrderCompleteErrorState -> {
                Text(strings.orderCompleteError.errorTitle, fontWeight = FontWeight.SemiBold)
                Text(state.message, color = MaterialTheme.colorScheme.error)
            }
            is OnlinePaymentWaitingState -> {
                Text(strings.orderOnlinePayment.title, fontWeight = FontWeight.SemiBold)
                Text(strings.orderOnlinePayment.message)
                TextButton(onClick = result(component, PaymentType)) { Text(strings.orderOnlinePayment.paymentLinkButton) }
                TextButton(onClick = result(component, CloseType)) { Text(strings.orderOnlinePayment.changeOrderButton) }
            }
            is OrderCompleteSuccessState -> {
                Text(strings.orderCompleteSuccess.successTitle, fontWeight = FontWeight.SemiBold)
                Text(strings.orderCompleteSuccess.successDescription)
                TextButton(onClick = result(component, OrderDetailsType)) { Text(strings.orderCompleteSuccess.trackOrder) }
                TextButton(onClick = result(component, BackType)) { Text(strings.orderCompleteSuccess.goToMenu) }
            }
            else -> {
                Text(model.title, fontWeight = FontWeight.SemiBold)
                Text(strings.orderCreating.longOperationMessage)
            }
        }
        // The payment page (a browser on a phone): it hands back once it leads to the order's page.
        component.onlinePaymentSlot.subscribeAsState().value.child?.instance?.let { OnlinePaymentPage(it, link = true) }
        component.psbOnlinePaymentSlot.subscribeAsState().value.child?.instance?.let { OnlinePaymentPage(it, link = false) }
    }
}

/** A send-order result of the screen's buttons, as the first commit's handler takes it. */
private fun result(component: SendOrderComponentImpl, type: sendorder.SendOrderResultType): () -> Unit =
    { ActionDispatcher(17, component, SendOrderResult(type)).invoke() }

/**
 * The payment page in a web view: a link opens at the shop's address (the server's links are
 * relative to it), a form (PSB) loads as it is. Once the page leads to an address the component
 * takes ([OnlinePaymentComponent.isValid]), the payment is done ([OnlinePaymentComponent.onClick]).
 */
@Composable
private fun OnlinePaymentPage(page: OnlinePaymentComponent, link: Boolean) {
    val isValid = remember(page) { MenuCallbackReference(1, page, OnlinePaymentComponent::class.java, "isValid", "isValid(Ljava/lang/String;)Z", 0, 11) }
    val onClick = remember(page) { ComponentActionReference(0, page, OnlinePaymentComponent::class.java, "onClick", "onClick()V", 0, 4) }
    val api = AppGraph.koin().get<ApplicationApiConfiguration>().state.value
    val site = "${api.protocol}://${api.host}"
    val state = if (link) rememberWebViewState(java.net.URL(java.net.URL("$site/"), page.value).toString())
    else rememberWebViewStateWithHTMLData(page.value, site)
    val client = remember(page) {
        object : AccompanistWebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, url: String?): Boolean {
                if (url == null || isValid(url) != true) return false
                onClick()
                return true
            }
        }
    }
    WebView(state, Modifier.padding(top = 16.dp), client = client)
}
