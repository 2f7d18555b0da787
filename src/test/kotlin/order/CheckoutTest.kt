package order

import app.order.payment.PaymentMethodSelectImpl
import app.order.payment.PaymentMethodsData
import mvi.store.clientState.ClientOrderInfo
import order.OrderPaymentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentMethod.CashMethod

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private fun OrderApp.details() = (clientStateStore.state.value as? ClientOrderInfo)?.order?.details

    /** The payment method chosen for a pickup order (its point chosen in the menu's header) is saved to the order on the server. */
    @Test
    fun savesPayment() {
        val app = OrderApp()
        try {
            app.choosePoint("Самовывоз", "ул. Центральная, 1")
            app.await("pickup") { (app.clientStateStore.state.value as? ClientOrderInfo)?.order?.terminalId == "term-1" }
            // The payment section is not on the checkout yet (DefaultPaymentMethodComponent is out): its select is built here.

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
