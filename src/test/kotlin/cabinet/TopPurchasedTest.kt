package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import dto.ChoiceDto
import mvi.store.user.topPurchased.TopPurchasedData
import mvi.store.user.topPurchased.TopPurchasedError
import mvi.store.user.topPurchased.TopPurchasedStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.json
import server.jsonList

@RunWith(RobolectricTestRunner::class)
class TopPurchasedTest {
    @Before fun start() = CabinetKit.start()
    @After fun stop() = CabinetKit.stop()

    private fun order(id: String, userId: String, vararg items: Pair<String, Int>) = json(
        "ID" to id, "UserID" to userId, "Created" to 1L,
        "Items" to jsonList(items.map { json("ProductID" to it.first, "Count" to it.second) }),
    )

    /** The user's own orders' products, by units bought over all orders, most first; a guest is refused. */
    @Test
    fun mostBoughtFirst() {
        CabinetKit.selectRestaurant()
        val store = get<TopPurchasedStore>()
        store.refresh()
        await("guest refused") { store.state.value == TopPurchasedError("Требуется авторизация") }
        CabinetKit.login()
        val me = StubServer.state.users.values.first { it.phone == "+79990000001" }.id
        StubServer.state.orders += listOf(
            order("t1", me, "pizza-margarita" to 1, "drink-cola" to 2),
            order("t2", me, "pizza-pepperoni" to 2, "pizza-margarita" to 1, "drink-cola" to 1),
            order("t3", "other", "roll-california" to 9),
        )
        store.refresh()
        await("loaded") { store.state.value is TopPurchasedData }
        @Suppress("UNCHECKED_CAST")
        val products = (store.state.value as TopPurchasedData).topPurchased as List<ChoiceDto>
        assertEquals(listOf("Кола", "Маргарита", "Пепперони"), products.map { it.name })
    }
}
