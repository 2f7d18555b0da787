package order

import app.delivery.ContactModel
import app.delivery.DeliveryMethod
import app.delivery.EmailMethod
import app.delivery.ReceiveCheckComponentImpl
import app.delivery.SmsMethod
import app.order.callback.CallbackComponentImpl
import app.order.callback.Delivery
import app.order.callback.ShowState
import app.order.callback.Takeaway
import app.order.pickup.MapKitHolder
import app.order.terminalSelector.TerminalSelectorData
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.DefaultPriorityDeliveryComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.PriorityDeliveryEnabledModel
import feature.application.localization.api.LocalizationProvider
import feature.user.deliveryaddress.model.AddressKind
import feature.user.deliveryaddress.model.AddressModel
import feature.user.deliveryaddress.model.AddressPoint
import kotlinx.coroutines.runBlocking
import mvi.store.cart.AddToCartRequest
import mvi.store.cart.CartStore
import mvi.store.cart.ClearCart
import mvi.store.user.deliveryAddress.CreateAddress
import mvi.store.user.deliveryAddress.DeleteAddressEvent
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import order.delivery.OrderDeliveryPriceComponentImpl
import order.delivery.ShowDeliveryPrice
import settings.ReceiptSendType
import module.common.domain.model.order.CallbackState
import mvi.store.clientState.ClientOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** Delivery price of the address's zone (cost 150, minimum 500, free from 1500): below the minimum an error, then the cost with what is missing for free delivery, then free. */
    @Test
    fun deliveryPrice() {
        val app = OrderApp()
        val addresses = app.get<DeliveryAddressStore>()
        val cart = app.get<CartStore>()
        try {
            addresses.dispatch(CreateAddress(AddressModel(
                "price", "rest-1", null, null, AddressPoint(55.75, 37.62), 1, 1, "7", "ул. Центральная",
                "ул. Центральная, 7", null, null, "1", "1", "Москва", null, null, "1", AddressKind.FLAT,
            )), null)
            app.await("delivery address") { app.order()?.address?.house == "7" }
            val price = OrderDeliveryPriceComponentImpl(app.context())
            fun shown() = price.state.value as? ShowDeliveryPrice
            app.await("minimum sum") { shown()?.isError == true }
            assertTrue(shown()!!.deliveryPrice, "500" in shown()!!.deliveryPrice)

            runBlocking { cart.dispatch(AddToCartRequest("pizza-margarita")); cart.dispatch(AddToCartRequest("drink-morse")) }
            app.await("paid delivery") { shown()?.isError == false && "150" in shown()!!.deliveryPrice }
            assertTrue(shown()!!.additionalInfo!!, "902" in shown()!!.additionalInfo!!)

            runBlocking { cart.dispatch(AddToCartRequest("pizza-four-cheese", 2)) }
            app.await("free delivery") { shown() == ShowDeliveryPrice(app.get<LocalizationProvider>().strings.deliveryPriceRules.freeDelivery, null, false) }
        } finally {
            runBlocking { cart.dispatch(ClearCart) }
            addresses.dispatch(DeleteAddressEvent("price"), null)
            app.await("cart and address cleared") { app.order()?.let { it.cart.lines.isEmpty() && it.address == null } == true }
            app.finish()
        }
    }

    /** Callback: the restaurant offers it; asking for a call and declining it are saved to the order, and the block shows the answer. */
    @Test
    fun callback() {
        val app = OrderApp()
        try {
            val callback = CallbackComponentImpl(app.context())
            fun shown() = (callback.state.value as ShowState).callbackState
            assertEquals(app.get<LocalizationProvider>().strings.callback.callback, (callback.state.value as ShowState).localization.callback)
            callback.onCallback(Takeaway)
            app.await("call back") { app.order()?.callback == CallbackState.Selected }
            assertEquals(Takeaway, shown())
            callback.onCallback(Delivery)
            app.await("no call back") { app.order()?.callback == CallbackState.Declined }
            assertEquals(Delivery, shown())
            val reopened = CallbackComponentImpl(app.context())
            app.await("saved answer shown") { (reopened.state.value as ShowState).callbackState == Delivery }
        } finally {
            app.finish()
        }
    }

    /** Receipt: by e-mail to the address typed, then by SMS to the phone typed with its country code, each saved to the order. */
    @Test
    fun receipt() {
        val app = OrderApp()
        try {
            val receipt = ReceiveCheckComponentImpl(app.context())
            fun model() = receipt.state.value as ContactModel
            fun details() = app.order()?.details
            app.await("receipt form enabled") { !model().isDisabled }
            receipt.selectReceiveCheck(EmailMethod(receipt.validation.emailLabel, DeliveryMethod.EMAIL))
            receipt.onCardHolder("check@example.com")
            app.await("e-mail receipt") { details()?.let { it.receiptSendType == ReceiptSendType.EMAIL && it.receiptRecipient == "check@example.com" } == true }
            app.await("e-mail shown") { model().email == "check@example.com" }

            receipt.selectReceiveCheck(SmsMethod(receipt.validation.phoneLabel, DeliveryMethod.SMS))
            receipt.onCardNumber("9001234567")
            app.await("SMS receipt") { details()?.let { it.receiptSendType == ReceiptSendType.SMS && it.receiptRecipient == "79001234567" } == true }
        } finally {
            app.finish()
        }
    }
}
