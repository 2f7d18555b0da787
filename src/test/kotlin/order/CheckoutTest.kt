package order

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import mvi.store.clientState.ClientOrderInfo
import order.OrderPaymentType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private fun OrderApp.details() = (clientStateStore.state.value as? ClientOrderInfo)?.order?.details

    /** The payment section's method opens the list of methods (a pickup order, its point chosen in the menu's header); the one chosen there is saved to the order on the server. */
    @Test
    fun savesPayment() {
        val app = OrderApp()
        try {
            app.choosePoint("Самовывоз", "ул. Центральная, 1")
            app.await("pickup") { app.details() != null && app.order()?.terminalId == "term-1" }
            app.openCheckout()
            val methods = listOf("Наличными курьеру", "Картой курьеру", "Картой онлайн")
            app.await("the payment section") { "Способ оплаты" in ScreenText.texts }
            ScreenActions.actions.first { a -> methods.any { it in a.label } }.click()
            // The list: cash, card to the courier, online, and the server's second card method.
            app.await("the method list") { methods.all { it in ScreenText.texts } && ScreenText.texts.count { it == methods[1] } >= 2 }
            ScreenActions.actions.last { it.label.startsWith("Картой онлайн") }.click()
            app.await("payment saved") { app.details()?.paymentType == OrderPaymentType.BANK_CARD_ONLINE }
        } finally {
            app.finish()
        }
    }
}
