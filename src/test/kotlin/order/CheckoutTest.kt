package order

import app.order.payment.PaymentMethodSelectImpl
import app.order.payment.PaymentMethodsData
import app.order.pickup.MapKitHolder
import app.order.terminalSelector.TerminalSelectorData
import comment.OrderCommentComponent2
import consumer.OrderConsumerComponent
import customer.OrderCustomerState
import mvi.store.clientState.ClientOrderInfo
import mvi.store.order.orderCustomer.OrderCustomerStore
import order.OrderPaymentType
import mvi.utils.store.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentMethod.CashMethod

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private fun OrderApp.details() = (clientStateStore.state.value as? ClientOrderInfo)?.order?.details

    /** The customer, the comment and the payment method entered at checkout are saved to the order on the server. */
    @Test
    fun savesCustomerCommentAndPayment() {
        val app = OrderApp()
        try {
            val pickup = MapKitHolder(app.context()) {}
            app.await("pickup points") { pickup.state.value is TerminalSelectorData }
            pickup.selectTerminal(0)
            pickup.onConfirm()
            app.await("pickup") { (app.clientStateStore.state.value as? ClientOrderInfo)?.order?.terminalId == "term-1" }

            val customer = OrderConsumerComponent(app.context(), app.get<OrderCustomerStore>())
            app.await("customer") { app.get<OrderCustomerStore>().state.value is Loaded<*> }
            // Field by field, as a customer types: each change sends all three fields, and the order's
            // answer to the previous one would set the fields back to what was saved before it.
            customer.setName("Иван")
            app.await("name saved") { app.details()?.name == "Иван" }
            customer.setPhone("9001234567")
            app.await("phone saved") { app.details()?.phone == "9001234567" }
            customer.setAddress("ivan@example.com")
            app.await("customer saved ${app.details()} ${app.get<OrderCustomerStore>().state.value}") { app.details()?.let { it.name == "Иван" && it.phone == "9001234567" && it.email == "ivan@example.com" } == true }
            customer.setAddress("not an e-mail")
            assertTrue((customer.state.value as OrderCustomerState).emailError)

            val comment = OrderCommentComponent2(app.context(), null)
            comment.setComment("Без лука")
            app.await("comment saved") { app.details()?.comment == "Без лука" }

            val payment = PaymentMethodSelectImpl(app.context(), {}, app.get())
            app.await("payment methods") { payment.state.value is PaymentMethodsData }
            val methods = (payment.state.value as PaymentMethodsData).paymentMethods
            assertEquals(listOf("Наличными курьеру", "Картой курьеру", "Картой онлайн", "Картой курьеру"), methods.map { it.name })
            payment.select(methods.first { it is CashMethod })
            app.await("payment saved") { app.details()?.paymentType == OrderPaymentType.CASH }
        } finally {
            app.finish()
        }
    }
}
