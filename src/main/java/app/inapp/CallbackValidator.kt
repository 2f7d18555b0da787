/*
 * Implements the callback interactor by passing each check, user-string validation and URL
 * validation, straight to the injected callback repository.
 */
package app.inapp

import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors.CallbackInteractor
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.CallbackRepository

class CallbackValidator(@JvmField val callbackRepository: CallbackRepository) : CallbackInteractor {
    override fun a(userString: String): Boolean =
        callbackRepository.validateUserString(userString)

    override fun isValidUrl(url: String): Boolean = callbackRepository.isValidUrl(url)
}
