package cloud.galvenor.mobile_sdk.inapp.presentation

// Stand-in for the Galvenor push SDK's in-app clipboard interface.
interface ClipboardManager {
    fun a(copyString: String)
}
