package order

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenFields
import androidx.compose.runtime.ScreenText
import module.common.domain.model.order.CallbackState
import arora.multiplatform.components.application.ApplicationNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.serialization.json.jsonObject
import server.ApiError
import server.CartRoutes
import server.StubServer
import mvi.store.clientState.ClientStateError
import pro.arora.mobile.multiplatform.StartProgram
import server.json
import server.with
import app.navigation.PromoRoute
import feature.application.localization.api.LocalizationProvider
import org.robolectric.RobolectricTestRunner

/** The checkout the cart's order button opens, filled through what its screen offers; each entry is saved to the session's order on the server. */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreenTest {
    /** The phone's Back takes the top screen off: from the checkout to the cart, from the cart to the home. */
    @Test
    fun back() {
        val app = OrderApp()
        try {
            app.openCheckout()
            @Suppress("DEPRECATION") app.activity.get().onBackPressed()
            app.await("the cart again") { app.active() is ApplicationNavigation.Child.Cart }
            @Suppress("DEPRECATION") app.activity.get().onBackPressed()
            app.await("the home again") { app.active() is ApplicationNavigation.Child.Menu }
            assertFalse(app.activity.get().isFinishing)
        } finally {
            app.finish()
        }
    }

    /** The customer's name, phone and e-mail (field by field, as typed) and the comment, typed into its field. */
    @Test
    fun customerAndComment() {
        val app = OrderApp()
        try {
            val checkout = app.openCheckout()
            assertTrue(listOf("Получатель", "Имя", "Телефон", "Email", "Комментарии").all { it in ScreenText.texts })
            // Each field's change sends all three, and the order's answer to one would set the others back: one at a time.
            checkout.orderConsumer.setName("Иван")
            app.await("name saved") { app.order()?.details?.name == "Иван" }
            checkout.orderConsumer.setPhone("9001234567")
            app.await("phone saved") { app.order()?.details?.phone == "9001234567" }
            checkout.orderConsumer.setAddress("ivan@example.com")
            app.await("e-mail saved") { app.order()?.details?.email == "ivan@example.com" }
            ScreenFields.type("Разрезать пиццу на 8 кусочков", "Без лука")
            app.await("comment saved and shown") { app.order()?.details?.comment == "Без лука" && "Без лука" in ScreenText.texts }
            assertTrue(listOf("Иван", "9001234567", "ivan@example.com").all { it in ScreenText.texts })
        } finally {
            app.finish()
        }
    }

    /**
     * The order fails to load after a comment is saved: a comment typed then has no loaded order to be saved over,
     * and nothing fails.
     */
    @Test
    fun commentWhileTheOrderIsNotLoaded() {
        val app = OrderApp()
        val failures = java.util.Collections.synchronizedList(ArrayList<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
        try {
            app.openCheckout()
            StubServer.route("api/json/clientState") { throw ApiError(500, "down") }
            ScreenFields.type("Разрезать пиццу на 8 кусочков", "Без лука")
            app.await("the order not loaded") { app.clientStateStore.state.value is ClientStateError }
            ScreenFields.type("Без лука", "Без лука и чеснока")
            StartProgram.runLooperUntil(3) { failures.isNotEmpty() }
            assertEquals(emptyList<Throwable>(), failures.toList())
        } finally {
            StubServer.route("api/json/clientState") { c -> CartRoutes.clientState(c.state, c.session) }
            Thread.setDefaultUncaughtExceptionHandler(handler)
            app.finish()
        }
    }

    /** The person count: one to start, its plus adds one, each count saved to the order. */
    @Test
    fun personCount() {
        val app = OrderApp()
        try {
            app.openCheckout()
            app.await("the person count") { "Приборы к заказу" in ScreenText.texts }
            // The row's plus (an icon, no text) comes just before the payment section's action; its minus (b_2.j, a node) the stand-in records no click for.
            fun plus() = ScreenActions.actions.let { it[it.indexOfFirst { a -> "способ оплаты" in a.label } - 1] }
            fun persons() = ScreenText.texts[ScreenText.texts.indexOf("Приборы к заказу") + 1]
            assertEquals("1", persons())
            plus().click()
            app.await("two persons saved") { app.order()?.details?.personCount == 2 && persons() == "2" }
            plus().click()
            app.await("three persons saved") { app.order()?.details?.personCount == 3 && persons() == "3" }
        } finally {
            app.finish()
        }
    }

    /** Call me back (and not), and the priority service: its price in its title, its info, switched on and off with the total. */
    @Test
    fun callbackAndPriority() {
        val app = OrderApp()
        try {
            app.openCheckout()
            app.click("Перезвонить")
            app.await("call back") { app.order()?.callback == CallbackState.Selected }
            app.click("Не перезванивать")
            app.await("no call back") { app.order()?.callback == CallbackState.Declined }

            val title = "Приоритетная доставка за 99 ₽"
            app.click(title)
            app.await("the service's info") { "Приоритетная доставка" in ScreenText.texts }
            val total = app.order()!!.finalPrice
            fun checkbox() = ScreenActions.actions.let { it[it.indexOfFirst { a -> title in a.label } + 1] }
            checkbox().click()
            app.await("priority on") { app.order()?.priorityService?.active == true }
            assertEquals(total + 99, app.order()!!.finalPrice, 0.001)
            checkbox().click()
            app.await("priority off") { app.order()?.priorityService?.active == false }
            assertEquals(total, app.order()!!.finalPrice, 0.001)
        } finally {
            app.finish()
        }
    }

    /** The team's thanks (the order's service fee, priced by the server): ticked, it goes on the order and into its sum on the server; unticked, off again. */
    @Test
    fun teamThanks() {
        val app = OrderApp()
        try {
            app.openCheckout()
            val title = "Благодарность команде 49 ₽"
            app.await("the thanks offered") { title in ScreenText.texts && "149 ₽" in ScreenText.texts }
            app.click(title)
            app.await("the fee on the order") { app.order()?.serviceFee?.active == true && "198 ₽" in ScreenText.texts }
            assertEquals(198.0, app.order()!!.finalPrice, 0.001)
            app.click(title)
            app.await("the fee off") { app.order()?.serviceFee?.active == false && "198 ₽" !in ScreenText.texts }
        } finally {
            app.finish()
        }
    }

    /** The order's time: as soon as possible (with the restaurant's average time) or to a time, saved to the order. */
    @Test
    fun orderTime() {
        val app = OrderApp()
        try {
            app.openCheckout()
            fun averageShown() = "Время доставки от 45 мин" in ScreenText.texts
            app.await("the time section") { listOf("Как можно скорее", "Ко времени").all { it in ScreenText.texts } && averageShown() }
            app.click("Ко времени")
            app.await("to a time") { app.order()?.details?.deliverRightNow == false && !averageShown() }
            app.click("Как можно скорее")
            app.await("as soon as possible") { app.order()?.details?.deliverRightNow == true && averageShown() }
        } finally {
            app.finish()
        }
    }

    /** To a time: the section's link opens the picker, a day, hour and minute chosen there become the order's time on the server, and the section shows it. */
    @Test
    fun orderTimeChosen() {
        val app = OrderApp()
        try {
            app.openCheckout()
            app.click("Ко времени")
            app.await("to a time") { app.order()?.details?.deliverRightNow == false }
            app.click("Указать")
            app.await("the picker") { listOf("День", "Час", "Мин", "Сохранить").all { it in ScreenText.texts } }
            val tomorrow = java.time.LocalDate.now().plusDays(1)
            app.click(tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM")))
            // The hour and minute by their exact labels (a date shows "12" too).
            fun pick(label: String) {
                app.await("\"$label\" to pick") { ScreenActions.actions.any { it.label == label } }
                ScreenActions.actions.first { it.label == label }.click()
            }
            pick("12")
            pick("30")
            app.click("Сохранить")
            val at = tomorrow.atTime(12, 30).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()
            app.await("the time saved and the picker closed") { app.order()?.details?.deliveryTime == at && "Мин" !in ScreenText.texts }
            app.await("the time shown") { ScreenText.texts.any { "12:30" in it } && "Изменить" in ScreenText.texts }
        } finally {
            app.finish()
        }
    }

    /** The picker offers no time before the order's minimum, the configuration's for delivery (the order type the app starts with): here tomorrow at 12:20. */
    @Test
    fun orderTimeMinimum() {
        val tomorrow = java.time.LocalDate.now().plusDays(1)
        val minutes = java.time.Duration.between(java.time.LocalDateTime.now(), tomorrow.atTime(12, 20)).toMinutes()
        StubServer.dataChange = { root ->
            root.with("configuration" to root.getValue("configuration").jsonObject.with("orderTime" to json("deliveryMinTime" to minutes, "defaultMinTime" to 0)))
        }
        val app = try { OrderApp() } finally { StubServer.dataChange = null }
        try {
            app.openCheckout()
            app.click("Ко времени")
            app.click("Указать")
            app.click(tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM")))
            fun offered(label: String) = ScreenActions.actions.any { it.label == label }
            app.await("the day's hours") { offered("12") && offered("13") }
            assertEquals(listOf(false, false), listOf("10", "11").map(::offered))
            ScreenActions.actions.first { it.label == "12" }.click()
            app.await("the hour's minutes") { offered("30") && offered("45") }
            // "15" stays offered as an hour.
            assertEquals(listOf(0, 1), listOf("00", "15").map { label -> ScreenActions.actions.count { it.label == label } })
        } finally {
            app.finish()
        }
    }

    /** A pickup point that takes orders by periods: the section's link opens the range picker; a day and a period chosen there become the order's time on the server, and the section shows it. */
    @Test
    fun orderTimeByPeriods() {
        val app = OrderApp()
        try {
            app.choosePoint("Самовывоз", "пр. Северный, 12")
            app.await("pickup at the Северный") { app.order()?.terminalId == "term-2" }
            app.openCheckout()
            app.click("Ко времени")
            app.await("to a time") { app.order()?.details?.deliverRightNow == false }
            app.click("Указать")
            val tomorrow = java.time.LocalDate.now().plusDays(1)
            app.await("the range picker") { listOf("День", "Выбор времени").all { it in ScreenText.texts } && "Мин" !in ScreenText.texts }
            app.click(tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM")))
            app.click("14:00–15:00")
            val at = tomorrow.atTime(14, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()
            app.await("the period saved and the picker closed") { app.order()?.details?.deliveryTime == at && "Выбор времени" !in ScreenText.texts }
            app.await("the time shown") { ScreenText.texts.any { "14:00" in it } && "Изменить" in ScreenText.texts }
        } finally {
            app.finish()
        }
    }

    /** In the hall an order can't be taken to a time: the choice shows but can't be made, and the section speaks of cooking. */
    @Test
    fun orderTimeInTheHall() {
        val app = OrderApp()
        try {
            app.choosePoint("В зале", "ул. Центральная, 1")
            app.await("in the hall") { app.order()?.type == OrderType.IN_HALL }
            app.openCheckout()
            app.await("the cooking time") { "Время приготовления" in ScreenText.texts && "Время приготовления от 45 мин" in ScreenText.texts }
            assertEquals(listOf(true, false), listOf("Как можно скорее", "Ко времени").map { t -> ScreenActions.actions.first { it.label == t }.enabled })
        } finally {
            app.finish()
        }
    }

    /** The checkout's back bar: the order's title over the form, and its back leaves the checkout. */
    @Test
    fun backBar() {
        val app = OrderApp()
        try {
            app.openCheckout()
            val title = app.get<LocalizationProvider>().strings.orderToolbar.title
            assertEquals(title, ScreenText.texts.first())
            // The bar's back arrow (an icon, no text) is the page's first action.
            ScreenActions.actions.first().click()
            app.await("the checkout left") { app.active() !is PromoRoute }
        } finally {
            app.finish()
        }
    }
}
