package order

import app.order.type.DefaultOrderTypeSelectComponent
import app.order.type.OrderTypeSelectState
import mvi.store.order.orderType.OrderTypeSelectStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderTypeTest {
    /** The selector offers the types the restaurant's points offer, and switching the tab changes the active type. */
    @Test
    fun offersTheRestaurantsOrderTypes() {
        val app = OrderApp()
        try {
            val component = DefaultOrderTypeSelectComponent(app.context(), app.get<OrderTypeSelectStore>())
            app.await("order types") { component.state.value is OrderTypeSelectState }
            val model = component.state.value as OrderTypeSelectState
            assertEquals(listOf("Доставка", "Самовывоз", "В зале"), model.orderTypes.map { it.label })
            assertEquals(order.OrderType.DELIVERY, model.activeType)
            component.selectOrderType(order.OrderType.PICKUP)
            assertEquals(order.OrderType.PICKUP, (component.state.value as OrderTypeSelectState).activeType)
        } finally {
            app.finish()
        }
    }
}
