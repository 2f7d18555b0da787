package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mvi.store.user.userRanks.LoadedRanks
import mvi.store.user.userRanks.UserRankStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class RanksTest {
    @Before fun start() = CabinetKit.start()
    @After fun stop() = CabinetKit.stop()

    /** Logging in loads the ranks' table in its order and the user's rank by their orders' sum, with the next rank to reach (none at the top). */
    @Test
    fun userRankFollowsOrdersSum() {
        CabinetKit.selectRestaurant()
        val store = get<UserRankStore>()
        val me = StubServer.state.users.values.first { it.phone == "+79990000001" }.id
        // An earlier order: 3500 of dishes and 600 of additional products.
        val item = { sum: Int, additional: Boolean -> JsonObject(mapOf("Sum" to JsonPrimitive(sum), "IsAdditional" to JsonPrimitive(additional))) }
        StubServer.state.orders += JsonObject(mapOf("UserID" to JsonPrimitive(me), "Items" to JsonArray(listOf(item(3500, false), item(600, true)))))
        CabinetKit.login()
        await("ranks") { store.state.value is LoadedRanks }
        val ranks = store.state.value as LoadedRanks
        assertEquals(listOf("Бронза", "Серебро", "Золото"), ranks.ranksList.map { it.title })
        assertEquals("silver" to "gold", ranks.userRank.code to ranks.nextUserRank?.code)
        assertEquals(4100L to 3500L, ranks.userOrdersSum to ranks.userOrdersSumWOAdditional)
        // At the top rank there is no next one.
        StubServer.state.orders += JsonObject(mapOf("UserID" to JsonPrimitive(me), "Items" to JsonArray(listOf(item(7000, false)))))
        store.refresh()
        await("top rank") { (store.state.value as? LoadedRanks)?.userRank?.code == "gold" }
        assertEquals(null, (store.state.value as LoadedRanks).nextUserRank)
    }
}
