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
import settings.ReceiptSendType
import androidx.compose.runtime.ScreenText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checkout's delivery price and order sum on its screen, and the receipt read from the section the checkout holds (its section is drawn but hidden: the configuration offers no receipt method), each saved to the session's order on the server. */
@RunWith(RobolectricTestRunner::class)
class CheckoutOptionsTest {
    /** Delivery price of the address's zone (cost 150, minimum 500, free from 1500) in the checkout's order type section, and the order sum's rows: below the minimum an error, then the cost with what is missing for free delivery, then free. */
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
            // The checkout's order type section shows the price, its order sum the rows; the cart holds the morse (149) added on the way.
            app.openCheckout()
            fun shows(vararg texts: String) = texts.all { it in ScreenText.texts }
            app.await("minimum sum") { shows("Минимальная сумма заказа 500 ₽", "1 товар", "149 ₽") }

            runBlocking { cart.dispatch(AddToCartRequest("pizza-margarita")) }
            app.await("paid delivery") { shows("Доставка 150 ₽", "Необходимо еще 902 ₽ до бесплатной доставки", "2 товара", "598 ₽") }

            runBlocking { cart.dispatch(AddToCartRequest("pizza-four-cheese", 2)) }
            app.await("free delivery") { shows(app.get<LocalizationProvider>().strings.deliveryPriceRules.freeDelivery, "4 товара", "0 ₽") }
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
