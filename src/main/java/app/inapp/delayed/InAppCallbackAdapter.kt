package app.inapp.delayed

import R4.a_2
import app.compose.SwitchLambda
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallback

/**
 * Forwards [InAppCallback] calls to [callback] and runs [onClosed] after a dismissal has been forwarded.
 */
internal class InAppCallbackAdapter(
    private val callback: a_2,
    private val onClosed: SwitchLambda,
) : InAppCallback {
    override fun b(id: String) {
        callback.b(id)
        // Runs only after callback.b returns normally; an exception there skips onClosed.
        onClosed()
    }

    override fun a(
        id: String,
        redirectUrl: String,
        payload: String,
    ) {
        // Clicks are only forwarded; onClosed does not run.
        callback.a(id, redirectUrl, payload)
    }
}
