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
import paymentMethod.EnabledMethod
import com.arkivanov.decompose.router.slot.ChildSlot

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
            // The checkout's payment section: its method opens the method list (the slot's child; its sheet draws no list).
            val section = app.openCheckout().paymentMethod
            app.await("the payment section") { section.state.value is EnabledMethod }
            app.click((section.state.value as EnabledMethod).selectedPaymentMethod.name)
            app.await("the method list") { (section.slot.value as ChildSlot<*, *>).child != null }
            val payment = (section.slot.value as ChildSlot<*, *>).child!!.instance as PaymentMethodSelectImpl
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
