/*
 * Tracks whether in-app messages may be shown and posts activity actions through e_2.b, with mode
 * 1 for c and mode 0 for a.
 */
package app.inapp.delayed

import T4.z_2
import android.app.Activity
import android.app.Application
import cloud.galvenor.mobile_sdk.inapp.presentation.GalvenorNotificationManager
import cloud.galvenor.mobile_sdk.utils.e_2

internal class InAppNotificationManager(
    val context: Application,
    @Suppress("UNUSED_PARAMETER") requestPermissionManager: z_2,
) : GalvenorNotificationManager {
    /**
     * Starts true; d reports it and b resets it to true.
     */
    var canShowInApp: Boolean = true

    override fun c(activity: Activity) {
        e_2.b(Unit, ActivityAction(this, activity, 1))
    }

    override fun a(activity: Activity) {
        e_2.b(Unit, ActivityAction(this, activity, 0))
    }

    override fun d(): Boolean = canShowInApp

    override fun b() {
        canShowInApp = true
    }
}
