/*
 * Binds one receiver and a kind number into a no-argument callback. When invoked, it casts the
 * receiver to a component type and calls a single method on it. Kinds 0 to 28 each map to one
 * fixed call, and any other kind dismisses the DiscountAggregatorComponent replace dialog. A
 * receiver of the wrong type for its kind fails with ClassCastException only on invocation, not at
 * construction.
 */
package app.ui.departments

import actions.ActionHolder
import arora.multiplatform.components.application.authV2.base.AuthCodeComponent
import arora.multiplatform.components.application.authV2.base.AuthLoginComponent
import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent
import arora.multiplatform.components.application.bottomNavigation.BottomNavigation
import arora.multiplatform.components.application.cabinet.components.address.UserAddressComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsButtonComponent
import arora.multiplatform.components.application.contacts.webim.WebimComponent
import arora.multiplatform.components.application.features.order.orderDetails.OrderDetailsComponent
import arora.multiplatform.components.application.menu.component.discountAggregator.DiscountAggregatorComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponentImpl
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import address.editor.AddressEditor

class ComponentCallback(private val receiver: Any, private val kind: Int) : () -> Unit {
    /** The bound-reference form ScreenContentLambda builds; only [kind] picks the call. */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(receiver, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (receiver as WebimComponent).openChat()
            // Kinds 1 to 4 call the four bottom-navigation tab handlers in order.
            1 -> (receiver as BottomNavigation).onFirstTabClick()
            2 -> (receiver as BottomNavigation).onSecondTabClick()
            3 -> (receiver as BottomNavigation).onThirdTabClick()
            4 -> (receiver as BottomNavigation).onFourthTabClick()
            // Kinds 5 to 15 cover the code, login and phone auth components, each with its own
            // submit and back calls.
            5 -> (receiver as AuthCodeComponent).onSubmitClick()
            6 -> (receiver as AuthCodeComponent).onBackClick()
            7 -> (receiver as AuthCodeComponent).onResendClick()
            8 -> (receiver as AuthLoginComponent).onForgotPassword()
            9 -> (receiver as AuthLoginComponent).onLoginWithCode()
            10 -> (receiver as AuthLoginComponent).onSubmitClick()
            11 -> (receiver as AuthLoginComponent).onBackClick()
            12 -> (receiver as AuthLoginComponent).onRegisterClick()
            13 -> (receiver as AuthPhoneComponent).onSubmitClick()
            14 -> (receiver as AuthPhoneComponent).onBackClick()
            15 -> (receiver as AuthPhoneComponent).onNextClick()
            16 -> (receiver as OrderDetailsComponent).close()
            // Kind 17 performs only the cast; no method runs.
            17 -> receiver as OrderDetailsComponent
            18 -> (receiver as OrderDestinationComponentImpl).dismissError()
            19 -> (receiver as NotificationsButtonComponent).onClick()
            // Kinds 20 to 23 are identical: the holder's action is cast to a no-argument function
            // and run, so an action of any other type throws.
            20 -> ((receiver as ActionHolder).action as () -> Unit).invoke()
            21 -> ((receiver as ActionHolder).action as () -> Unit).invoke()
            22 -> ((receiver as ActionHolder).action as () -> Unit).invoke()
            23 -> ((receiver as ActionHolder).action as () -> Unit).invoke()
            // Kinds 24 to 28 act on address components, with three of them calling the same
            // AddressEditor type.
            24 -> (receiver as UserAddressComponent).onAddressSave()
            25 -> (receiver as AddressEditor).onDismiss()
            26 -> (receiver as AddressEditor).onSave()
            27 -> (receiver as AddressSelectComponent).refresh()
            28 -> (receiver as AddressEditor).showSuggests()
            else -> (receiver as DiscountAggregatorComponent).dismissReplaceDialog()
        }
    }
}
