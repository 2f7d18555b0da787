package order

import app.delivery.ContactModel
import app.delivery.DeliveryMethod
import app.delivery.EmailMethod
import app.delivery.SmsMethod
import feature.application.localization.api.LocalizationProvider
import feature.user.deliveryaddress.model.AddressKind
import feature.user.deliveryaddress.model.AddressModel
import feature.user.deliveryaddress.model.AddressPoint
import kotlinx.coroutines.runBlocking
import mvi.store.cart.AddToCartRequest
import mvi.store.cart.CartStore
import mvi.store.user.deliveryAddress.CreateAddress
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import order.delivery.ShowDeliveryPrice
import settings.ReceiptSendType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checkout's options not shown on its screen, read from the sections the checkout holds: the delivery price (the checkout's order type section holds it; its drawing, ServiceSelector, is missing) and the receipt (its section is drawn but hidden: the configuration offers no receipt method), each saved to the session's order on the server. */
@RunWith(RobolectricTestRunner::class)
class CheckoutOptionsTest {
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
            // The checkout's order type section holds the price (its section, ServiceSelector, is not drawn yet); the cart holds the morse (149) added on the way.
            val price = app.openCheckout().orderTypeSection.selection
            fun shown() = price.state.value as? ShowDeliveryPrice
            app.await("minimum sum") { shown()?.isError == true }
            assertTrue(shown()!!.deliveryPrice, "500" in shown()!!.deliveryPrice)

            runBlocking { cart.dispatch(AddToCartRequest("pizza-margarita")) }
            app.await("paid delivery") { shown()?.isError == false && "150" in shown()!!.deliveryPrice }
            assertTrue(shown()!!.additionalInfo!!, "902" in shown()!!.additionalInfo!!)

            runBlocking { cart.dispatch(AddToCartRequest("pizza-four-cheese", 2)) }
            app.await("free delivery") { shown() == ShowDeliveryPrice(app.get<LocalizationProvider>().strings.deliveryPriceRules.freeDelivery, null, false) }
        } finally {
            app.finish()
        }
    }

    /** Receipt: by e-mail to the address typed, then by SMS to the phone typed with its country code, each saved to the order. */
    @Test
    fun receipt() {
        val app = OrderApp()
        try {
            val receipt = app.openCheckout().receiveCheckMethod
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
