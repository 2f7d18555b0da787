package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import core.network.api.ApiService
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import model.OrderType
import mvi.store.orderInfo.Data
import mvi.store.orderInfo.GetOrderInfo
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.OrderDetailsStoreImpl
import mvi.store.orderInfo.RepeatOrder
import mvi.store.orderInfo.RepeatOrderError
import mvi.store.orderInfo.RepeatOrderSuccess
import network.model.AroraResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.str

@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {
    @Before fun start() = CabinetKit.start()
    @After fun stop() = CabinetKit.stop()

    private fun post(path: String, vararg params: Pair<String, String>) = runBlocking {
        get<ApiService>().post(path, AroraResponse.serializer(JsonElement.serializer()), mapOf(*params))
    }

    /** A sent pickup order opens with its number and point; repeating it puts its dishes back in the cart. */
    @Test
    fun detailsAndRepeat() {
        CabinetKit.selectRestaurant()
        CabinetKit.login()
        post("cart/add", "productId" to "pizza-margarita", "count" to "2")
        post("cart/orderType", "orderType" to "1")
        post("cart/addressChange", "isDelivery" to "false", "terminalID" to "term-1")
        post("cart/sendOrder", "paymentType" to "1")
        val sent = StubServer.state.orders.last()
        val cart = StubServer.state.session(null).cart
        assertEquals(0, cart.size)

        val store = get<OrderDetailsStore>() as OrderDetailsStoreImpl
        store.handleIntent(GetOrderInfo(sent.str("ID")!!), store.scope)
        await("details") { store.state.value is Data }
        val info = (store.state.value as Data).orderInfo
        assertEquals(sent.str("Number"), info.orderNumber)
        assertEquals(OrderType.PICKUP, info.orderType)
        assertEquals("term-1", info.terminalId)

        val effects = ArrayList<Any>()
        store.scope.launch { store.effects.collect { effects += it } }
        store.handleIntent(RepeatOrder(sent.str("ID")!!), store.scope)
        await("repeated") { effects.isNotEmpty() }
        assertEquals(listOf(RepeatOrderSuccess), effects)
        assertEquals(listOf("pizza-margarita" to 2), cart.map { it.productId to it.count })

        store.handleIntent(RepeatOrder("no-such-order"), store.scope)
        await("refused") { effects.size == 2 }
        assertEquals(RepeatOrderError("Заказ не найден"), effects[1])
    }
}
