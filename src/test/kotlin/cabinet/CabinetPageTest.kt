package cabinet

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import auth.logInBySms
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer
import server.json
import server.jsonList
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CabinetPageTest {
    /**
     * A user logged in by an SMS code opens the profile tab: the cabinet page shows the user's card, its
     * tabs and the legal information; a document opens its details (back goes home), the card's phone the profile.
     */
    @Test
    fun cabinetFromTheProfileTab() {
        val activity = Home.start()
        try {
            logInBySms(activity, "+79005552222")
            // The name given meanwhile (on the site): the page loads the profile as it opens.
            StubServer.state.users.getValue("+79005552222").profile["Name"] = "Борис"
            Home.tab(Home.PROFILE)
            Home.await("the cabinet page") { ScreenText.texts.containsAll(listOf("Правовая информация", "+79005552222", "Борис", "Избранное", "Блюда за баллы", "Публичная оферта")) }
            Home.click("Публичная оферта")
            Home.await("the public offer") { "Условия оплаты" in ScreenText.texts && "Избранное" !in ScreenText.texts }
            // The details' back arrow returns to the home.
            ScreenActions.actions.first().click()
            Home.tab(Home.PROFILE)
            Home.click("+79005552222")
            Home.await("the profile") { "Ваши данные" in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /**
     * The cabinet's features follow the selected restaurant and the user's ranks: the points card shows the server's
     * balance, the ranks card the user's rank, whose details list the ranks.
     */
    @Test
    fun pointsAndRanksOnTheCabinet() {
        val activity = Home.start()
        try {
            logInBySms(activity, "+79990000001")
            Home.tab(Home.PROFILE)
            val balance = StubServer.state.users.values.first { it.phone == "+79990000001" }.points
            Home.await("the points card") { "Ваши баллы" in ScreenText.texts && balance.toInt().toString() in ScreenText.texts }
            Home.await("the ranks card") { ScreenActions.actions.any { it.label == "Кешбэк Бронза Подробнее" } }
            Home.click("Кешбэк Бронза")
            Home.await("the ranks' details") { ScreenText.texts.containsAll(listOf("Серебро", "3000 ₽", "Золото", "10000 ₽")) }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /**
     * The cabinet's tabs: the favorites open first (none yet: the way to the menu), the dishes for points with their
     * prices, the birthday presents (the birthday is today), one of which is chosen into the server's cart, and the
     * favorites again.
     */
    @Test
    fun cabinetTabs() {
        val activity = Home.start()
        try {
            StubServer.state.users.getValue("+79990000001").profile["Bday"] = LocalDate.now().toString()
            logInBySms(activity, "+79990000001")
            Home.tab(Home.PROFILE)
            Home.await("the favorites") { "Избранное" in ScreenText.texts && "В меню" in ScreenText.texts && "Морс клюквенный" !in ScreenText.texts }
            Home.click("Блюда за баллы")
            Home.await("the dishes for points") { ScreenText.texts.containsAll(listOf("Морс клюквенный", "300", "Кола", "250")) && "В меню" !in ScreenText.texts }
            Home.click("Подарки на день рождения")
            Home.await("the birthday presents") { ScreenText.texts.containsAll(listOf("Выберите подарок:", "Чизкейк")) && "Кола" !in ScreenText.texts }
            ScreenActions.actions.first { it.label == "Выбрать" && it.enabled }.click()
            Home.await("the present in the server's cart") { StubServer.state.cartRows.any { it.birthday } && "Добавлено" in ScreenText.texts }
            Home.click("Избранное")
            Home.await("the favorites again") { "В меню" in ScreenText.texts && "Чизкейк" !in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The points card opens the user's points history from the server, newest first. */
    @Test
    fun pointsHistoryFromThePointsCard() {
        val activity = Home.start()
        try {
            logInBySms(activity, "+79990000001")
            Home.tab(Home.PROFILE)
            Home.click("Ваши баллы")
            val history = listOf("Начисление за заказ №998", "+400 Б", "Приветственные баллы", "+100 Б")
            Home.await("the points history") { "История баллов" in ScreenText.texts && ScreenText.texts.drop(1) == history }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The cabinet's order history card counts the user's orders and lists them, newest first, and opens one. */
    @Test
    fun orderHistoryFromTheCabinet() {
        val activity = Home.start()
        try {
            logInBySms(activity, "+79990000001")
            val me = StubServer.state.users.values.first { it.phone == "+79990000001" }.id
            val now = System.currentTimeMillis()
            StubServer.state.orders += listOf(order("o1", "1001", me, now - 60_000), order("o2", "1002", me, now), order("o3", "1003", "other", now))
            Home.tab(Home.PROFILE)
            // The history card's counter: the user's own orders only.
            Home.await("the orders counter") { ScreenText.texts.indexOf("История \nзаказов").let { it >= 0 && ScreenText.texts.getOrNull(it + 1) == "2" } }
            Home.click("История")
            Home.await("the order history, newest first") { ScreenText.texts.filter { it.startsWith("№") } == listOf("№1002", "№1001") }
            Home.click("№1001")
            Home.await("the order") { "№1002" !in ScreenText.texts && ScreenText.texts.any { "1001" in it } }
        } finally {
            StartProgram.finish(activity)
        }
    }

    private fun order(id: String, number: String, userId: String, created: Long) = json(
        "ID" to id, "Number" to number, "UserID" to userId, "ClientPhone" to "+79990000001", "ClientName" to "Анна",
        "Created" to created, "Updated" to created, "Sum" to 990.0, "SumWithDiscount" to 990.0, "SumTotal" to 990.0,
        "Paid" to true, "PaidWithDiscount" to 990.0, "Tax" to 0.0, "Change" to 0, "Comment" to "", "Gratuity" to 0,
        "PersonCount" to 2, "OrderType" to 1, "PaymentType" to 1, "OrderDeliveryType" to 0.0, "AverageTimeSec" to 1800,
        "DeliverySum" to 0.0, "DeliveryTime" to json("RightNow" to true, "Time" to 0.0), "RestaurantID" to "1",
        "TargetTerminalID" to "term-1", "Items" to jsonList(emptyList()),
    )
}
