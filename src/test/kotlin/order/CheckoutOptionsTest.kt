package order

import app.order.pickup.MapKitHolder
import app.order.terminalSelector.TerminalSelectorData
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.DefaultPriorityDeliveryComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.PriorityDeliveryEnabledModel
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checkout's options beside customer, comment and payment, each saved to the session's order on the server. */
@RunWith(RobolectricTestRunner::class)
class CheckoutOptionsTest {
    private fun OrderApp.order() = (clientStateStore.state.value as? ClientOrderInfo)?.order

    private fun OrderApp.pickup() {
        val pickup = MapKitHolder(context()) {}
        await("pickup points") { pickup.state.value is TerminalSelectorData }
        pickup.selectTerminal(0)
        pickup.onConfirm()
        await("pickup") { order()?.terminalId == "term-1" }
    }

    /** Priority service: offered for a pickup order with its title, switched on and off, its cost added to the total. */
    @Test
    fun priorityDelivery() {
        val app = OrderApp()
        try {
            app.pickup()
            val priority = DefaultPriorityDeliveryComponent(app.context())
            app.await("priority offered") { priority.state.value is PriorityDeliveryEnabledModel }
            val model = priority.state.value as PriorityDeliveryEnabledModel
            assertEquals(app.get<LocalizationProvider>().strings.priorityDelivery.pickupTitle, model.title)
            assertEquals(false, model.activeCheckBox)
            val total = app.order()!!.finalPrice
            priority.setEnabled(true)
            app.await("priority on") { app.order()?.priorityService?.active == true }
            assertEquals(total + 99, app.order()!!.finalPrice, 0.001)
            app.await("checkbox") { (priority.state.value as PriorityDeliveryEnabledModel).activeCheckBox }
            priority.setEnabled(false)
            app.await("priority off") { app.order()?.priorityService?.active == false }
            assertEquals(total, app.order()!!.finalPrice, 0.001)
        } finally {
            app.finish()
        }
    }
}
