package cloud.galvenor.mobile_sdk.inapp.presentation

import android.app.Activity

// Stand-in for the Galvenor push SDK's in-app notification manager interface.
interface GalvenorNotificationManager {
    fun c(activity: Activity)

    fun a(activity: Activity)

    fun d(): Boolean

    fun b()
}
