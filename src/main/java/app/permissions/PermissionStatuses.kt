package app.permissions

import com.google.accompanist.permissions.PermissionStatus

/** The permission is granted. */
object GrantedStatus : PermissionStatus

/** The permission is not granted; [shouldShowRationale] when the app should say why it asks. */
data class DeniedStatus(val shouldShowRationale: Boolean) : PermissionStatus
