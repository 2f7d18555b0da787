package app.auth.store

import authmodel.AuthError
import authmodel.AuthRequest
import autherror.AuthErrorCode
import model.Failure
import model.Success
import core.configuration.ApplicationApiConfiguration
import core.linkOpener.LinkOpener
import core.sharedprefs.SharedPrefsRepository
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.auth.v2.common.AbstractAuthStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.RefreshCabinet

class PasswordLoginStore2(
    val passwordAuthRepository: PasswordAuthRepository,
    val cabinetStore: CabinetStore,
    val configurationProvider: ConfigurationProvider,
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
    override suspend fun requestAuth(request: AuthRequest): AuthError? {
        // The endpoint is plain string concatenation, so the base URL and request path must agree
        // on the separating slash.
        val url = configurationProvider.config.value.settings.api.baseUrl + request.path
        val result = passwordAuthRepository.login(url, request.credentials)
        return when (result) {
            is Failure -> {
                // A failure maps to an error code plus any captcha site key that came with it.
                AuthError(
                    AuthErrorCode.fromCode(result.code),
                    result.captchaSiteKey
                )
            }

            is Success -> {
                // On success a cabinet refresh is queued, and null tells the caller there was no
                // error.
                cabinetStore.accept(RefreshCabinet)
                null
            }
        }
    }

    /**
     * This store always reports that no captcha is needed.
     */
    override fun isCaptchaRequired(): Boolean = false
}
