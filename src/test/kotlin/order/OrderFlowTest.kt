package order

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenFields
import androidx.compose.runtime.ScreenText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.launch
import alerts.AlertReporter
import app.navigation.PromoRoute
import core.configuration.ApplicationApiConfiguration
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer
import server.bool
import server.str
import server.with
import server.jsonList
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import mvi.store.cart.CartData
import mvi.store.cart.CartStore

/** The checkout's order button: refused while the order lacks what it needs, then the order is sent, paid and followed to its status. */
@RunWith(RobolectricTestRunner::class)
class OrderFlowTest {
    /** The checkout filled for a pickup order paid by [payment]: the [point] (its address to its id) chosen in the menu's header, the payment chosen from the section's method list, the customer on the screen. */
    private fun OrderApp.checkout(payment: OrderPaymentType, name: String = "Иван", point: Pair<String, String> = "ул. Центральная, 1" to "term-1"): CreateOrderComponent {
        choosePoint("Самовывоз", point.first)
        await("pickup") { order()?.terminalId == point.second }
        val checkout = openCheckout()
        pay(payment, point.second)
        checkout.orderConsumer.setPhone("9001234567")
        await("phone saved") { order()?.details?.phone == "9001234567" }
        checkout.orderConsumer.setName(name)
        await("name saved") { order()?.details?.name == name }
        return checkout
    }

    /** The payment section's method opens the list; the method is chosen there. */
    private fun OrderApp.pay(payment: OrderPaymentType, terminal: String = "term-1") {
        val method = when (payment) {
            OrderPaymentType.CASH -> "Наличными курьеру"
            OrderPaymentType.BANK_CARD_COURIER -> "Картой курьеру"
            else -> "Картой онлайн"
        }
        await("the payment section") { "Способ оплаты" in ScreenText.texts }
        ScreenActions.actions.first { a -> listOf("способ оплаты", "курьеру", "онлайн").any { it in a.label } }.click()
        await("the method list") { ScreenActions.actions.count { it.label.startsWith(method) } >= 1 && "Картой курьеру" in ScreenText.texts }
        ScreenActions.actions.last { it.label.startsWith(method) }.click()
        await("pickup paid by $payment") { order()?.let { it.terminalId == terminal && it.details.paymentType == payment } == true }
    }

    private fun button(text: String) = ScreenActions.actions.firstOrNull { text in it.label }

    /** A restaurant that takes online payment only: cash or a card to the courier leaves the order button off; paid online, the order can be paid. */
    @Test
    fun onlinePaymentOnly() {
        StubServer.dataChange = { root -> root.with("restaurants" to jsonList(root.getValue("restaurants").jsonArray.map { it.jsonObject.with("OnlinePaymentOnly" to true) })) }
        val app = try { OrderApp() } finally { StubServer.dataChange = null }
        try {
            app.checkout(OrderPaymentType.CASH)
            app.await("the button") { button("Оформить заказ") != null }
            assertEquals(false, button("Оформить заказ")?.enabled)
            app.pay(OrderPaymentType.BANK_CARD_COURIER)
            assertEquals(false, button("Оформить заказ")?.enabled)
            app.pay(OrderPaymentType.BANK_CARD_ONLINE)
            app.await("the button to pay") { button("Оплатить заказ")?.enabled == true }
        } finally {
            app.finish()
        }
    }

    /** Without the customer's name the button is off; with it the order is sent, and its page shows the status the server tracks. */
    @Test
    fun sendsOrderAndShowsItsStatus() {
        val app = OrderApp()
        try {
            val checkout = app.checkout(OrderPaymentType.CASH, name = "")
            app.await("the order's sum") { "149 ₽" in ScreenText.texts }
            app.await("the payment section, cash with its change field (its label and hint)") { listOf("Способ оплаты", "Наличными курьеру").all { it in ScreenText.texts } && ScreenFields.fields.any { it.label == "Нужна сдача с 0 ₽" } }
            ScreenFields.type("Нужна сдача с", "1000")
            // The change is saved once a second (the clock runs): a typed amount, not each keystroke.
            check(StartProgram.runLooperUntil(45, clock = true) { app.order()?.details?.change == "1000" }) { "change saved" }
            assertEquals(false, button("Оформить заказ")?.enabled)
            ScreenFields.type("Разрезать пиццу на 8 кусочков", "Без лука")
            app.await("comment saved") { app.order()?.details?.comment == "Без лука" }
            checkout.orderConsumer.setName("Иван")
            app.click("Оформить заказ")
            app.await("the order sent") { "Ваш заказ оформлен" in ScreenText.texts }
            val sent = StubServer.state.orders.last()
            assertEquals("Иван" to "9001234567", sent.str("ClientName") to sent.str("ClientPhone"))
            assertEquals("1000" to "Без лука", sent.str("Change") to sent.str("Comment"))

            app.click("Отследить статус")
            app.await("the order's status") { "Принят" in ScreenText.texts }
            assertTrue("Заказ №${sent.str("Number")}" in ScreenText.texts)
            // The page lists the order's dishes and sums; its repeat button puts the dishes back in the cart, a dish opens its product.
            assertTrue(listOf("Морс клюквенный", "Итого", "149 ₽").all { it in ScreenText.texts })
            fun cartCount() = (app.get<CartStore>().state.value as? CartData)?.items?.size ?: 0
            app.await("the cart emptied by the order") { cartCount() == 0 }
            val alerts = ArrayList<String>()
            val collector = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch { AlertReporter.channel.collect { alerts += it } }
            app.click("Повторить")
            app.await("the order repeated") { cartCount() == 1 }
            // The alert's text is the shared one the server's configuration gives.
            app.await("the repeat's alert; alerts: $alerts") { "Заказ повторён: блюда в корзине" in alerts }
            collector.cancel()
            // A dish opens its product.
            ScreenActions.actions.first { it.label.startsWith("Морс клюквенный") }.click()
            app.await("the dish's product") { ScreenText.texts.any { it.startsWith("Добавить за") } }
        } finally {
            app.finish()
        }
    }

    /**
     * The pickup point's notice (a client state message that does not block the order): the order
     * button shows it first, with a way on and a back that is off; its way on sends the order, the
     * notice already shown not showing again.
     */
    @Test
    fun pointNoticeShownOnceBeforeTheOrder() {
        val app = OrderApp()
        try {
            app.checkout(OrderPaymentType.CASH, point = "пр. Северный, 12" to "term-2")
            val orders = StubServer.state.orders.size
            app.click("Оформить заказ")
            app.await("the notice") { "Внимание!" in ScreenText.texts && button("Продолжить оформление")?.enabled == true }
            assertTrue("Заказ выдаём у стойки на втором этаже" in ScreenText.texts.dropWhile { it != "Внимание!" })
            assertEquals("Назад" to false, ScreenActions.actions.let { it[it.indexOf(button("Продолжить оформление")) + 1] }.let { it.label to it.enabled })
            assertEquals(orders, StubServer.state.orders.size)
            app.click("Продолжить оформление")
            app.await("the order sent") { "Ваш заказ оформлен" in ScreenText.texts }
            assertEquals("term-2", StubServer.state.orders.last().str("TargetTerminalID"))
        } finally {
            app.finish()
        }
    }

    /** The server refuses the order (its cart emptied elsewhere): the page shows why, and leads back to the checkout. */
    @Test
    fun refusedOrderLeadsBackToTheCheckout() {
        val app = OrderApp()
        try {
            app.checkout(OrderPaymentType.CASH)
            StubServer.state.session(GlobalContext.get().get<ApplicationApiConfiguration>().state.value.session).cart.clear()
            val orders = StubServer.state.orders.size
            app.click("Оформить заказ")
            app.await("the refusal") { listOf("Что-то пошло не так", "Корзина пуста", "Повторить").all { it in ScreenText.texts } }
            assertEquals(orders, StubServer.state.orders.size)
            app.click("Вернуться к оформлению")
            app.await("the checkout") { app.active() is PromoRoute && "Способ оплаты" in ScreenText.texts }
        } finally {
            app.finish()
        }
    }

    /** Paid online: the button asks to pay, the payment page opens; once the customer goes through it, the order is paid and its status shows. */
    @Test
    fun paysOnline() {
        val app = OrderApp()
        try {
            app.checkout(OrderPaymentType.BANK_CARD_ONLINE)
            app.click("Оплатить заказ")
            app.await("the payment page") { "Идет обработка online оплаты" in ScreenText.texts && ScreenActions.actions.any { "/order/pay/" in it.label } }
            val sent = StubServer.state.orders.last()
            assertFalse(sent.bool("Paid"))
            // The customer pays on the page (a browser on a phone), which leads on to the order's page.
            app.click("/order/pay/${sent.str("ID")}")
            app.await("the order paid") { "Ваш заказ оформлен" in ScreenText.texts }
            assertTrue(StubServer.state.orders.last().bool("Paid"))
            app.click("Отследить статус")
            app.await("the order's status") { "Заказ №${sent.str("Number")}" in ScreenText.texts && "Принят" in ScreenText.texts }
        } finally {
            app.finish()
        }
    }
}
