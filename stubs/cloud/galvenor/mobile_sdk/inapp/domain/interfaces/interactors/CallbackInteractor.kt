package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors

// Stand-in for the Galvenor push SDK's in-app callback interactor interface.
interface CallbackInteractor {
    fun a(userString: String): Boolean

    fun isValidUrl(url: String): Boolean
}
