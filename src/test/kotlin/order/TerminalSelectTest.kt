package order

import app.order.pickup.MapKitHolder
import app.order.terminalSelector.InHallTerminalSelector
import app.order.terminalSelector.TerminalSelectorData
import mvi.store.clientState.ClientOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TerminalSelectTest {
    /** The pickup points are listed; confirming the second makes the order a pickup from it; the in-hall selector then saves its only point. */
    @Test
    fun choosesPickupThenInHallPoint() {
        val app = OrderApp()
        try {
            var closed = 0
            val pickup = MapKitHolder(app.context()) { closed++ }
            app.await("pickup points") { pickup.state.value is TerminalSelectorData }
            val points = pickup.state.value as TerminalSelectorData
            assertEquals(listOf("Пицца на углу, ул. Центральная", "Пицца на углу, Северный"), points.terminals.map { it.title })
            pickup.selectTerminal(1)
            assertEquals(1, (pickup.state.value as TerminalSelectorData).activeTerminal)
            pickup.onConfirm()
            assertEquals(1, closed)
            app.await("pickup saved") { (app.clientStateStore.state.value as? ClientOrderInfo)?.order?.terminalId == "term-2" }
            assertEquals(order.OrderType.PICKUP, (app.clientStateStore.state.value as ClientOrderInfo).order.type)

            val inHall = InHallTerminalSelector(app.context()) { closed++ }
            app.await("in-hall points") { inHall.state.value is TerminalSelectorData }
            assertEquals(listOf("term-1"), (inHall.state.value as TerminalSelectorData).terminals.map { it.id })
            inHall.selectTerminal(0)
            inHall.onConfirm()
            app.await("in-hall saved") {
                (app.clientStateStore.state.value as? ClientOrderInfo)?.order?.let { it.type == order.OrderType.IN_HALL && it.terminalId == "term-1" } == true
            }
            assertTrue(closed == 2)
        } finally {
            app.finish()
        }
    }
}
