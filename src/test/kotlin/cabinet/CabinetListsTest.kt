package cabinet

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import auth.logInBySms
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import alerts.AlertReporter
import core.configuration.ApplicationApiConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import server.StubServer
import server.json
import server.jsonList

/** The cabinet's lists that follow the user's orders, seen through the cabinet page of a user logged in by an SMS code. */
@RunWith(RobolectricTestRunner::class)
class CabinetListsTest {
    private val phone = "+79990000001"
    private val me get() = StubServer.state.users.values.first { it.phone == phone }.id

    private fun order(id: String, userId: String, vararg items: Pair<String, Int>) = json(
        "ID" to id, "UserID" to userId, "Created" to 1L,
        "Items" to jsonList(items.map { json("ProductID" to it.first, "Count" to it.second) }),
    )

    /** The bestsellers tab: the products of the user's own orders, by units bought over all of them, most first. */
    @Test
    fun topPurchasedMostBoughtFirst() {
        val activity = Home.start()
        try {
            StubServer.state.orders += listOf(
                order("t1", me, "pizza-margarita" to 1, "drink-cola" to 2),
                order("t2", me, "pizza-pepperoni" to 2, "pizza-margarita" to 1, "drink-cola" to 1),
                order("t3", "other", "roll-california" to 9),
            )
            logInBySms(activity, phone)
            Home.tab(Home.PROFILE)
            Home.click("Бестселлеры")
            Home.await("the bestsellers") { ScreenText.texts.containsAll(listOf("Кола", "Маргарита", "Пепперони")) }
            assertEquals(listOf("Кола", "Маргарита", "Пепперони"), ScreenText.texts.filter { it in setOf("Кола", "Маргарита", "Пепперони", "Калифорния") })
        } finally {
            StartProgram.finish(activity)
        }
    }

    /**
     * The user's rank follows their orders' sum (additional products count for the rank, not toward the next one):
     * the ranks card shows it, its details the sum still to order for the next rank.
     */
    @Test
    fun rankFollowsOrdersSum() {
        val activity = Home.start()
        try {
            val item = { sum: Int, additional: Boolean -> json("Sum" to sum, "IsAdditional" to additional) }
            StubServer.state.orders += json("UserID" to me, "Items" to jsonList(listOf(item(3500, false), item(600, true))))
            logInBySms(activity, phone)
            Home.tab(Home.PROFILE)
            Home.await("the ranks card") { ScreenActions.actions.any { "Кешбэк Серебро" in it.label } }
            Home.click("Кешбэк Серебро")
            Home.await("the ranks' details") {
                "Ваша накопительная скидка составляет Серебро. Для получения скидки Золото закажите еще на 6500 ₽" in ScreenText.texts
            }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The order history's card repeats its order: the order's dishes go back into the user's cart on the server, and the app says so. */
    @Test
    fun orderRepeatedFromTheHistory() {
        val activity = Home.start()
        val alerts = ArrayList<String>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { AlertReporter.channel.collect { alerts += it } }
        try {
            logInBySms(activity, phone)
            val created = System.currentTimeMillis()
            StubServer.state.orders += json(
                "ID" to "r1", "Number" to "3001", "UserID" to me, "ClientPhone" to phone, "ClientName" to "Анна",
                "Created" to created, "Updated" to created, "Sum" to 990.0, "SumWithDiscount" to 990.0, "SumTotal" to 990.0,
                "Paid" to true, "PaidWithDiscount" to 990.0, "Tax" to 0.0, "Change" to 0, "Comment" to "", "Gratuity" to 0,
                "PersonCount" to 2, "OrderType" to 1, "PaymentType" to 1, "OrderDeliveryType" to 0.0, "AverageTimeSec" to 1800,
                "DeliverySum" to 0.0, "DeliveryTime" to json("RightNow" to true, "Time" to 0.0), "RestaurantID" to "1",
                "TargetTerminalID" to "term-1", "Items" to jsonList(listOf(json("ProductID" to "pizza-margarita", "Count" to 2))),
            )
            Home.tab(Home.PROFILE)
            Home.click("История")
            Home.await("the order history") { "№3001" in ScreenText.texts }
            // The card's own button (the card itself opens the order).
            Home.await("the repeat button") { ScreenActions.actions.any { it.enabled && it.label == "Повторить" } }
            ScreenActions.actions.first { it.enabled && it.label == "Повторить" }.click()
            val session = StubServer.state.session(GlobalContext.get().get<ApplicationApiConfiguration>().state.value.session)
            Home.await("the dishes back in the cart") { session.cart.any { it.productId == "pizza-margarita" && it.count == 2 } }
            check(StartProgram.runLooperUntil(45, clock = true) { "Заказ успшено повторен" in alerts }) { "the app's word; alerts: $alerts" }
        } finally {
            collector.cancel()
            StartProgram.finish(activity)
        }
    }
}
