/*
 * Logs a user in with a phone number and a code through the password auth repository, on top of
 * AbstractAuthStore. The form-level requestAuth builds the request and hands it to the
 * request-level overload. That overload posts the request, turns a Failure into an AuthError and
 * turns a Success into a cabinet refresh with a null result. Only a non-null error changes the
 * form state.
 */
package app.auth.store

import authmodel.AuthError
import authmodel.AuthRequest
import autherror.AuthErrorCode
import app.di6.PhoneConstants
import authform.AuthFormState
import model.Failure
import model.Success
import core.configuration.ApplicationApiConfiguration
import core.linkOpener.LinkOpener
import core.sharedprefs.SharedPrefsRepository
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.auth.v2.common.AbstractAuthStore
import mvi.store.user.auth.v2.common.mapData
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.RefreshCabinet

internal class PasswordLoginStore2(
    passwordAuthRepository: PasswordAuthRepository,
    val cabinetStore: CabinetStore,
    configurationProvider: ConfigurationProvider,
    restaurantStore: RestaurantStore,
    applicationApiConfiguration: ApplicationApiConfiguration,
    linkOpener: LinkOpener,
    prefsRepository: SharedPrefsRepository,
) : AbstractAuthStore(
    passwordAuthRepository,
    configurationProvider,
    linkOpener,
    prefsRepository,
    restaurantStore,
    applicationApiConfiguration
) {
    /** The form's full code as this store's request (the login by phone and code); its error shows in the form. */
    override suspend fun requestAuth(formState: AuthFormState) {
        val error = requestAuth(AuthRequest("api/json/user/login", mapOf("phone" to PhoneConstants.PHONE_PREFIX + formState.phone, "code" to formState.code)))
            ?: return
        // Stops loading, clears the entered code so it must be typed again, and stores the error
        // as its enum name.
        reduce { it.mapData { form -> form.copy(isLoading = false, code = "", error = error.code.name) } }
    }

    suspend fun requestAuth(request: AuthRequest): AuthError? {
        // The repository posts the request path under the API's own base URL.
        val url = request.path
        val result = passwordAuthRepository.login(url, request.credentials)
        return when (result) {
            is Failure -> {
                // The numeric failure code is mapped through AuthErrorCode.fromCode, and the
                // captcha site key travels along unchanged.
                AuthError(
                    AuthErrorCode.fromCode(result.code),
                    result.captchaSiteKey
                )
            }

            is Success -> {
                // Refreshes the cabinet after a successful login, before signalling success with
                // null.
                cabinetStore.accept(RefreshCabinet)
                null
            }
        }
    }

    override fun isCaptchaRequired(): Boolean = false
}
