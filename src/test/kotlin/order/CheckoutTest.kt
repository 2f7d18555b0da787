package order

import app.order.payment.PaymentMethodSelectImpl
import app.order.payment.PaymentMethodsData
import app.order.pickup.MapKitHolder
import app.order.terminalSelector.TerminalSelectorData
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

    /** The payment method chosen at checkout is saved to the order on the server. */
    @Test
    fun savesPayment() {
        val app = OrderApp()
        try {
            val pickup = MapKitHolder(app.context()) {}
            app.await("pickup points") { pickup.state.value is TerminalSelectorData }
            pickup.selectTerminal(0)
            pickup.onConfirm()
            app.await("pickup") { (app.clientStateStore.state.value as? ClientOrderInfo)?.order?.terminalId == "term-1" }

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
