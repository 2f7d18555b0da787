/*
 * Logs a user in with a phone number and a one-time code, on top of the shared auth store's form
 * state and effects. requestAuth marks the form as loading and asks the password repository to log
 * in. On failure it clears the typed code and shows the returned message. On success it stops
 * loading, asks the cabinet store to refresh and sends the back-navigation effect.
 */
package login

import app.di6.PhoneConstants
import authform.AuthFormState
import core.configuration.ApplicationApiConfiguration
import core.linkOpener.LinkOpener
import core.sharedprefs.SharedPrefsRepository
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import model.Failure
import model.Success
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.auth.v2.common.AbstractAuthStore
import mvi.store.user.auth.v2.common.NavigateBackEffect
import mvi.store.user.auth.v2.common.mapData
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.RefreshCabinet

/**
 * The auth store of the login by a one-time code: the code request carries the captcha token,
 * the full code logs in, the cabinet reloads and the auth screens close.
 */
internal class LoginPresenterImpl(
    passwordAuthRepository: PasswordAuthRepository,
    private val cabinetStore: CabinetStore,
    configurationProvider: ConfigurationProvider,
    restaurantStore: RestaurantStore,
    configuration: ApplicationApiConfiguration,
    linkOpener: LinkOpener,
    sharedPrefs: SharedPrefsRepository,
) : AbstractAuthStore(passwordAuthRepository, configurationProvider, linkOpener, sharedPrefs, restaurantStore, configuration) {

    override suspend fun requestAuth(formState: AuthFormState) {
        // Any earlier error is cleared before the call, so an old message does not stay on screen
        // while this one loads.
        reduce { it.mapData { form -> form.copy(isLoading = true, error = null) } }
        when (val result = passwordAuthRepository.loginByCode(PhoneConstants.PHONE_PREFIX + formState.phone, formState.code)) {
            is Failure -> reduce { it.mapData { form -> form.copy(isLoading = false, code = "", error = result.message) } }
            is Success -> {
                reduce { it.mapData { form -> form.copy(isLoading = false) } }
                // The refresh is dispatched before navigating back, so the cabinet reloads for the
                // newly logged-in user.
                cabinetStore.dispatch(RefreshCabinet)
                sendEffect(NavigateBackEffect)
            }
        }
    }

    /**
     * This is always true, so every code request from this store needs the captcha.
     */
    override fun isCaptchaRequired(): Boolean = true
}
