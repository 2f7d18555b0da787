package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories

// Stand-in for the Galvenor push SDK's in-app callback repository interface.
interface CallbackRepository {
    fun validateUserString(userString: String): Boolean

    fun isValidUrl(url: String): Boolean
}
