package cloud.galvenor.mobile_sdk.inapp.presentation

// Stand-in for the Galvenor push SDK's in-app activity manager interface: b opens a URL, a a deep link.
interface ActivityManager {
    fun b(url: String): Boolean

    fun a(deepLink: String): Boolean
}
