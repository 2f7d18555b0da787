/*
 * One-argument counterpart of ComponentActionReference: a bound FunctionReference that casts its
 * receiver and its single argument by kind and returns the callee's result. MenuNavigationContext
 * builds kinds 0 and 1, both of which open a category's items.
 */
package app.menu.page

import app.account.ProfileContact
import restaurants.OurRestaurant as RestaurantItem
import app.localization.Localization
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponent
import arora.multiplatform.components.application.order.createOrder.receiveCheck.ReceiveCheckMethodComponent
import arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent
import kotlin.jvm.internal.FunctionReference

class MenuCallbackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReference(/* arity = */
    arity,
    receiver,
    owner,
    name,
    signature,
    /* flags = */
    flags
),
    Function1<Any?, Any?> {
    /**
     * The argument cast must also match: for kind 0, a non-String throws ClassCastException before
     * any navigation happens. Kinds 2 and 7 both call callRestaurant, and kind 11 and every other
     * kind both call isValid.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> return (receiver as MenuNavigationContext).navigateToCategoryItems(argument as String)
            1 -> return (receiver as MenuNavigationContext).navigateToCategoryItems(argument as String)
            2 -> return (receiver as OurRestaurantsComponent).callRestaurant(argument as String)
            // Unboxes a Boolean; a null argument makes the cast throw.
            3 -> return (receiver as SelectionHost).onSelectionToggle(argument as Boolean)
            // Any Number is accepted and widened, so an Int 5 reaches the currency formatter as
            // 5.0.
            4 -> return (receiver as Localization.CurrencyFormater.Companion).invoke((argument as Number).toDouble())
            5 -> return (receiver as ReceiveCheckMethodComponent).onCardHolder(argument as String)
            6 -> return (receiver as ReceiveCheckMethodComponent).onCardNumber(argument as String)
            7 -> return (receiver as OurRestaurantsComponent).callRestaurant(argument as String)
            8 -> return (receiver as OurRestaurantsComponent).openReservation(argument as RestaurantItem)
            9 -> return (receiver as app.account.ProfileComponentImpl).openContactEdit(argument as ProfileContact)
            10 -> return (receiver as app.account.ProfileComponentImpl).sendEmailToSupport(argument as String)
            11 -> return (receiver as OnlinePaymentComponent).isValid(argument as String)
            else -> return (receiver as OnlinePaymentComponent).isValid(argument as String)
        }
    }
}
