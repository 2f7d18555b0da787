package menu

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import arora.multiplatform.components.application.ApplicationNavigation
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import auth.topScreen
import order.OrderApp
import order.OrderPaymentType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer
import server.str
import mvi.store.orderInfo.timeZone

/** The home is the menu page (DefaultMenuPageComponent), drawn with its header blocks over the menu. */
@RunWith(RobolectricTestRunner::class)
class MenuPageTest {
    /** The page shows the server's groups and products under the stocks; the stocks' "Все" opens the stocks list. */
    @Test
    fun showsGroupsAndProductsAndOpensTheStocksList() {
        val activity = Home.start()
        try {
            Home.await("the menu page") { ScreenText.texts.containsAll(listOf("Маргарита", "Акции", "Пицца", "Роллы", "Напитки и десерты", "от 449 ₽")) }
            ScreenActions.actions.first { it.label == "Все" }.click()
            Home.await("the stocks list") { "Подробнее" in ScreenText.texts && "Маргарита" !in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A group's tab scrolls the menu's grid to that group: the groups before it leave the screen. */
    @Test
    fun aTabScrollsTheGridToItsGroup() {
        val activity = Home.start()
        try {
            Home.await("the menu") { "Филадельфия" in ScreenText.texts && ScreenActions.actions.any { it.label == "Напитки и десерты" } }
            ScreenActions.actions.first { it.label == "Напитки и десерты" }.click()
            Home.await("the drinks at the top") { "Чизкейк" in ScreenText.texts && "Филадельфия" !in ScreenText.texts && "Пепперони" !in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The page's time-limited discount shows at its price; its button puts the discount's option in the cart at that price. */
    @Test
    fun discountAggregatorAddsTheChosenDiscount() {
        val activity = Home.start()
        try {
            Home.await("the discount") { ScreenActions.actions.any { it.label == "349" } }
            ScreenActions.actions.first { it.label == "349" }.click()
            Home.tab(Home.CART)
            Home.await("the cart's row") { "Маргарита" in ScreenText.texts && "25 см" in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The menu's search button opens the search: a name that matches nothing says so; a typed name finds the dish, whose row opens its page. */
    @Test
    fun searchFindsADishByItsName() {
        val activity = Home.start()
        try {
            Home.await("the menu's tabs") { ScreenActions.actions.any { it.label == "Пицца" } }
            // The search button: the icon just before the tabs.
            ScreenActions.actions.takeWhile { it.label != "Пицца" }.last().click()
            val search = (topScreen() as ApplicationNavigation.Child.Menu).page.searchableMenu.searchTextNavigation
            Home.await("the search") { search.value.child != null }
            // The search field's callback.
            val field = search.value.child!!.instance as SearchComponent
            field.onQueryChanged("шоколадный торт")
            Home.await("nothing found") { "Ничего не найдено" in ScreenText.texts }
            field.onQueryChanged("филад")
            // The found row comes after the menu's own card of the dish.
            Home.await("the found dish") { ScreenActions.actions.count { it.label.startsWith("Филадельфия") } > 1 }
            ScreenActions.actions.last { it.label.startsWith("Филадельфия") }.click()
            Home.await("the dish's page") { ScreenText.texts.any { it.startsWith("Добавить за") } }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** After an order is sent, the menu the order page leads back to shows it as the last order, whose card's button opens its details. */
    @Test
    fun showsTheLastOrderAfterAnOrder() {
        val app = OrderApp()
        try {
            assertTrue("Подробная информация о заказе" !in ScreenText.texts)
            app.choosePoint("Самовывоз", "ул. Центральная, 1")
            app.await("pickup") { app.order()?.terminalId == "term-1" }
            val checkout = app.openCheckout()
            // The payment section's method opens the list; cash is chosen there.
            app.await("the payment section") { "Способ оплаты" in ScreenText.texts }
            ScreenActions.actions.first { a -> listOf("способ оплаты", "курьеру", "онлайн").any { it in a.label } }.click()
            app.await("the method list") { "Картой курьеру" in ScreenText.texts }
            ScreenActions.actions.last { it.label.startsWith("Наличными курьеру") }.click()
            app.await("cash") { app.order()?.details?.paymentType == OrderPaymentType.CASH }
            checkout.orderConsumer.setPhone("9001234567")
            app.await("phone saved") { app.order()?.details?.phone == "9001234567" }
            checkout.orderConsumer.setName("Иван")
            app.await("name saved") { app.order()?.details?.name == "Иван" }
            app.click("Оформить заказ")
            app.await("the order sent") { "Ваш заказ оформлен" in ScreenText.texts }
            app.click("Вернуться в меню")
            app.await("the last order on the menu") { "Подробная информация о заказе" in ScreenText.texts && "Маргарита" in ScreenText.texts }
            // The card's time is the order's, sent just now: today, in the restaurant's time zone.
            val offset = app.restaurantStore.state.value.selectedRestaurant()!!.deliveryInfo!!.timeZone.utcOffsetHours
            val today = java.time.OffsetDateTime.now(java.time.ZoneOffset.ofHours(offset)).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy "))
            assertTrue("$today in ${ScreenText.texts}", ScreenText.texts.any { it.startsWith(today) })
            assertTrue(StubServer.state.cartRows.isEmpty())
            // The card's button opens the order's details (its number and status); nothing goes back into the cart.
            app.click("Подробная информация о заказе")
            val sent = StubServer.state.orders.last()
            app.await("the order's details") { "Заказ №${sent.str("Number")}" in ScreenText.texts && "Подробная информация о заказе" !in ScreenText.texts }
            assertTrue(StubServer.state.cartRows.isEmpty())
        } finally {
            app.finish()
        }
    }
}
