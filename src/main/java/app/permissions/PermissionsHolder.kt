package app.permissions

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.compose4.ActivityLauncherWrapper

/**
 * Several permissions asked for at once: each one's state, those not granted
 * ([revokedPermissionsState]), and the [launcher] that asks for them while the screen shows
 * (CleanupTask's kind 12 clears it).
 */
class PermissionsHolder(val permissions: List<ActivityPermissionState>) {
    var launcher: ActivityLauncherWrapper? = null

    @Suppress("UNCHECKED_CAST")
    val revokedPermissionsState: State<List<ActivityPermissionState>> =
        derivedStateOf { PermissionsStateFunction(this, 0)() as List<ActivityPermissionState> }
}
