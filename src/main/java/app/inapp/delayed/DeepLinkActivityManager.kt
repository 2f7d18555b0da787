/*
 * Opens URLs and deep links from an Application context: b fires a VIEW intent, while a delegates
 * to a SwitchLambda and turns any failure into false after logging it.
 */
package app.inapp.delayed

import H4.E_2
import S4.e_2
import android.app.Application
import android.content.Intent
import android.net.Uri
import app.compose.SwitchLambda
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors.CallbackInteractor
import cloud.galvenor.mobile_sdk.inapp.presentation.ActivityManager

/**
 * [ActivityManager] that opens URLs and deep links; an error while handling a deep link is logged
 * and reported as `false`.
 */
internal class DeepLinkActivityManager(
    private val callbackInteractor: CallbackInteractor,
    private val context: Application,
) : ActivityManager {
    override fun b(url: String): Boolean =
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // Starting an activity from a non-activity context requires a new task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            // The URL must pass the interactor check first, and only then is a resolving activity
            // looked up, so a URL that no app handles returns false instead of reaching
            // startActivity.
            if (callbackInteractor.isValidUrl(url) && intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                true
            } else {
                false
            }
        } catch (_: Exception) {
            false
        }

    override fun a(deepLink: String): Boolean {
        val res = runCatching { SwitchLambda(13, deepLink, this).invoke() }
        val throwable = res.exceptionOrNull()
        if (throwable != null) {
            try {
                e_2.d(
                    E_2.a_3,
                    "Galvenor caught unhandled error",
                    throwable,
                )
            } catch (th: Throwable) {
                // A failure in the logger itself is printed rather than rethrown.
                println(th.message)
            }
            return false
        }
        return res.getOrNull() as Boolean
    }
}
