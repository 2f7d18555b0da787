/*
 * Sets the first auth state from the selected restaurant's contact details when the store is
 * constructed. If the details carry a captcha URL, the state becomes AuthData. That AuthData holds
 * captcha markup built from the URL, the default country code and the restaurant's auth variants.
 * Otherwise the state becomes AuthError.
 */
package mvi.store.user.auth.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import m0.PhoneNumberLinkMask
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import app.di6.PhoneConstants

internal abstract class AuthStoreBase(
    selectedRestaurantStore: RestaurantStore,
    private val cabinetStore: CabinetStore,

    ) : AuthStore {

    private val mutableState = MutableStateFlow<AuthStore.State>(AuthUnknownData)
    private val effects = MutableSharedFlow<Any>()

    init {
        // The !! throws if no restaurant is selected, so a restaurant must be chosen before this
        // store is built.
        val selectedRestaurant = selectedRestaurantStore.state.value.data.restaurant!!
        val contactDetails = selectedRestaurant.details

        contactDetails.captchaUrl?.let { url->
            mutableState.value = AuthData(

                captchaHtml = PhoneNumberLinkMask.buildCaptchaHtml(url),
                countryCode = PhoneConstants.defaultCountryCode,
                availableAuthVariants = contactDetails.authVariants,
            )
        }?: kotlin.run {
            // A missing captcha URL yields AuthError built with its default arguments.
            mutableState.value = AuthError()
        }
    }
}
