package order

import app.onlinepayment.OnlinePaymentComponentImpl
import app.order.payment2.SendOrderComponentImpl
import mvi.store.cart.AddCartItem
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ConsumerInfo
import mvi.store.clientState.SelectPickupTerminalEvent
import mvi.store.clientState.SetConsumerInfoIntent
import mvi.store.clientState.SetPaymentTypeIntent
import mvi.store.order.sendOrder.OnlinePaymentWaitingState
import mvi.store.order.sendOrder.OrderCompleteSuccessState
import mvi.store.order.sendOrder.OrderCreatingErrorState
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.orderInfo.orderStatus.StartTrackingStatus
import mvi.store.orderInfo.orderStatus.StopTrackingIntent
import mvi.utils.store.LoadFailed
import mvi.utils.store.Loaded
import order.OrderPaymentType
import orderstatus.OrderStatus
import orderstatus.OrderSummary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.bool
import server.str
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SendOrderTest {
    /** A pickup order paid in cash is completed and its status followed; one paid online waits until its payment page is paid, then completes. */
    @Test
    fun sendsCashThenOnlineOrder() {
        val app = OrderApp()
        try {
            val client = app.clientStateStore
            fun order() = (client.state.value as? ClientOrderInfo)?.order
            client.dispatch(SelectPickupTerminalEvent("term-1"))
            client.dispatch(SetConsumerInfoIntent(ConsumerInfo("Иван", "", "9001234567")))
            client.dispatch(SetPaymentTypeIntent(OrderPaymentType.CASH))
            app.await("order details") { order()?.let { it.terminalId == "term-1" && it.details.paymentType == OrderPaymentType.CASH } == true }

            val empty = SendOrderComponentImpl(app.context())
            app.await("empty cart refused") { empty.state.value.state is OrderCreatingErrorState }
            assertEquals("Корзина пуста", (empty.state.value.state as OrderCreatingErrorState).message)

            val cart = app.get<CartStore>()
            kotlinx.coroutines.runBlocking { cart.dispatch(AddCartItem("pizza-margarita", 2)) }
            app.await("cart") { order()?.cart?.count == 2 }
            val cash = SendOrderComponentImpl(app.context())
            app.await("cash order") { cash.state.value.state is OrderCompleteSuccessState }
            val sent = StubServer.state.orders.last()
            assertEquals("Иван", sent.str("ClientName"))
            assertEquals(((cash.state.value.state) as OrderCompleteSuccessState).orderId, sent.str("ID"))
            assertTrue(sent.bool("Paid"))

            // The sent order's status is followed; an unknown order is reported and not followed.
            val status = app.get<OrderStatusStore>()
            val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default)
            status.dispatch(StartTrackingStatus(sent.str("ID")!!, 100, scope))
            app.await("status") { status.state.value is Loaded<*> }
            val summary = (status.state.value as Loaded<*>).data as OrderSummary
            assertEquals(OrderStatus.ACCEPT to "Принят", summary.status to summary.statusTitle)
            status.dispatch(StopTrackingIntent)
            val unknown = app.get<OrderStatusStore>()
            unknown.dispatch(StartTrackingStatus("order-0", 100, scope))
            app.await("unknown order") { unknown.state.value is LoadFailed }
            assertEquals("Заказ не найден", (unknown.state.value as LoadFailed).message)

            kotlinx.coroutines.runBlocking { cart.dispatch(AddCartItem("drink-cola", 1)) }
            client.dispatch(SetPaymentTypeIntent(OrderPaymentType.BANK_CARD_ONLINE))
            app.await("online payment chosen") { order()?.let { it.cart.count == 1 && it.details.paymentType == OrderPaymentType.BANK_CARD_ONLINE } == true }
            val online = SendOrderComponentImpl(app.context())
            app.await("payment page") { online.onlinePaymentSlot.value.child != null }
            assertTrue(online.state.value.state is OnlinePaymentWaitingState)
            val page = online.onlinePaymentSlot.value.child!!.instance as OnlinePaymentComponentImpl
            // The customer pays on the page, which leads on to the order's completion page.
            val connection = URL(StubServer.baseUrl() + "/" + page.value).openConnection() as java.net.HttpURLConnection
            connection.instanceFollowRedirects = false
            val next = connection.getHeaderField("Location")
            assertTrue(page.isValid(next))
            page.onClick()
            app.await("online order paid") { online.state.value.state is OrderCompleteSuccessState }
            assertTrue(StubServer.state.orders.last().bool("Paid"))
        } finally {
            app.finish()
        }
    }
}
