package cloud.galvenor.mobile_sdk.inapp.presentation

// Stand-in for the Galvenor push SDK's in-app callback: b on dismissal, a on a click.
interface InAppCallback {
    fun b(id: String)

    fun a(id: String, redirectUrl: String, payload: String)
}
