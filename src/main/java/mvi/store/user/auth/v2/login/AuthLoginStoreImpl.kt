/*
 * Handles phone-and-password login. Phone and password intents edit the form, and a Login intent
 * sends them, with a captcha token, to the password auth repository. A failure becomes a
 * LoginError effect carrying the mapped error and its type. A success tells the cabinet store
 * about the login and then emits CloseAuth. Captcha props are set at construction from the
 * selected restaurant's delivery target, or the store enters an error state when no key is found.
 */
package mvi.store.user.auth.v2.login

import authform.AuthError

import basestore.BaseStore
import basestore.ErrorState

import core.configuration.ApplicationApiConfiguration

import errormapping.toDataError

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.getDeliveryTarget
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.OnSuccessLogin

import model.Failure
import shared.Success

internal class AuthLoginStoreImpl(
    private val passwordAuthRepository: PasswordAuthRepository,
    private val cabinetStore: CabinetStore,
    private val configurationProvider: ConfigurationProvider,
    selectedRestaurantStore: RestaurantStore,
    configuration: ApplicationApiConfiguration,
) : BaseStore(), AuthLoginStore {

    init {
        val deliveryChannel = selectedRestaurantStore.state
            .value
            .data
            .getDeliveryTarget()

        // also returns the non-null key, so the elvis branch runs only when the delivery target or
        // its key is null.
        deliveryChannel?.yandexCaptchaKey?.also { yandexCaptchaKey ->
            setProps { CaptchaProps(yandexCaptchaKey, configuration) }
        } ?: mutableState.update {
            ErrorState("Yandex captcha key is unimplemented")
        }
    }

    override fun dispatch(intent: AuthLoginStore.Intent) {
        when (intent) {
            is ChangePhone -> reduce {
                it.mapData { form -> form.copy(phone = intent.phone) }
            }
            is ChangePassword -> reduce {
                it.mapData { form -> form.copy(password = intent.password) }
            }
            is Login -> intent.coroutineScope.launch {
                val currFormState = stateFlow.value.dataOrNull()?.data
                    ?: return@launch

                // The configured country code is prepended to the entered phone
                val fullPhone = configurationProvider.config.value.settings.phone.countryCode +
                    currFormState.phone

                passwordAuthRepository.login(
                    phone = fullPhone,
                    password = currFormState.password,
                    captchaToken = intent.captchaToken,
                ).also { result ->
                    when (result) {
                        is Failure -> {
                            // The raw error is mapped before it is wrapped; the error type from
                            // the result is passed through unchanged.
                            val mappedError = result.error.toDataError()
                            sendEffect(
                                LoginError(
                                    AuthError(
                                        error = mappedError,
                                        type = result.errorType
                                    )
                                )
                            )
                        }
                        is Success -> {
                            // The cabinet store is told about the login before CloseAuth is
                            // emitted.
                            cabinetStore.dispatch(OnSuccessLogin)
                            sendEffect(CloseAuth)
                        }
                    }
                }

            }
        }
    }
}
