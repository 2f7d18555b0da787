package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import model.OrderType
import mvi.store.orderInfo.garveNex.GarveNexIntent
import mvi.store.orderInfo.garveNex.GarveNexStore
import mvi.utils.store.LoadFailed
import mvi.utils.store.Loaded
import mvi.store.orderInfo.orderHistory.Data
import mvi.store.orderInfo.orderHistory.OrderHistoryError
import mvi.store.orderInfo.orderHistory.OrderHistoryStore
import orderstatus.OrderStatus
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
class OrderHistoryTest {
    @Before fun start() = CabinetKit.start()
    @After fun stop() = CabinetKit.stop()

    private fun order(id: String, number: String, userId: String?, created: Long) = json(
        "ID" to id, "Number" to number, "UserID" to userId, "Created" to created, "SumTotal" to 990.0,
        "PersonCount" to 2, "OrderType" to 1, "PaymentType" to 1, "Paid" to true, "RestaurantID" to "1",
        "TargetTerminalID" to "t1", "Items" to jsonList(emptyList()),
    )

    /** The logged-in user sees their own orders only, newest first, with status and order type. */
    @Test
    fun ownOrdersNewestFirst() {
        CabinetKit.selectRestaurant()
        CabinetKit.login()
        val me = StubServer.state.users.values.first { it.phone == "+79990000001" }.id
        val now = System.currentTimeMillis()
        StubServer.state.orders += listOf(order("o1", "1001", me, now - 60_000), order("o2", "1002", me, now), order("o3", "1003", "other", now))
        val store = get<OrderHistoryStore>()
        await("history") { store.state.value is Data }
        val items = (store.state.value as Data).orderHistory
        assertEquals(listOf("1002", "1001"), items.map { it.number })
        assertEquals(OrderType.PICKUP, items[0].orderType)
        assertEquals(OrderStatus.entries[StubServer.state.data.list("orderStatuses").first().let { it["Status"].toString().toInt() }], items[0].status)
    }

    /** The cabinet's orders counter: refused to a guest, the user's own orders once logged in. */
    @Test
    fun ordersCount() {
        CabinetKit.selectRestaurant()
        val counter = get<GarveNexStore>()
        await("guest") { counter.state.value == LoadFailed("Вход не совершен") }
        CabinetKit.login()
        val me = StubServer.state.users.values.first { it.phone == "+79990000001" }.id
        StubServer.state.orders += listOf(order("c1", "2001", me, 1L), order("c2", "2002", me, 2L), order("c3", "2003", "other", 3L))
        counter.dispatch(GarveNexIntent(CoroutineScope(Dispatchers.Main)))
        await("count") { counter.state.value == Loaded(2) }
    }

    /** Without a login the server refuses the history and the store shows its message. */
    @Test
    fun guestGetsError() {
        CabinetKit.selectRestaurant()
        val store = get<OrderHistoryStore>()
        await("error") { store.state.value is OrderHistoryError }
        assertEquals("Требуется авторизация", (store.state.value as OrderHistoryError).message)
    }
}
