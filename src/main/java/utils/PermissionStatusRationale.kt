package utils

import app.permissions.DeniedStatus
import com.google.accompanist.permissions.PermissionStatus

/** Whether the app should say why it asks: only a denied status can tell so. */
val PermissionStatus.shouldShowRationale: Boolean
    get() = (this as? DeniedStatus)?.shouldShowRationale ?: false
