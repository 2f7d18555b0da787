package app.localization

import app.localization.profile.ProfileStrings
import app.localization2.CartStrings
import app.localization2.WriteOffPointsLocalization

/** The account texts as the cart page and the e-mail banner read them, from the profile and cart tables. */
class AccountTexts(profile: ProfileStrings, cart: CartStrings) {
    val title = profile.title
    val emailLabel = profile.emailTitle
    val notificationsLabel = profile.notifications
    val actionLabel = profile.emailSending
    val emptyCartTitle = cart.emptyCartMessage
    val emptyCartText = cart.emptyCartMenuButton
}

/** The half pizza's title and its price template (%PRICE), from the slot product table. */
class HalfPizzaTexts(val title: String, val priceTemplate: String)

/** The product details' add and total labels, from the default product table. */
class ProductDetailsTexts(val addLabel: String, val totalLabel: String)

/** The points write-off's title, hint and button, from its table. */
class PointsTexts(strings: WriteOffPointsLocalization) {
    val title = strings.title
    val hint = strings.composition
    val buttonText = strings.confirmButtonText
}

/** The block of the products that contain a product: its title and subtitle, from the braviDex table. */
class ContainingProductsTexts(val title: String, val subtitle: String)
