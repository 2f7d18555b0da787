/*
 * Tracks one runtime permission for an activity as state that Compose can observe. computeStatus
 * asks whether the permission is granted and, when it is denied, whether a rationale should be
 * shown. The result is cached in statusState, which PermissionResultCallback reassigns after a
 * request returns, so status changes only when something recomputes it.
 */
package app.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.a_2
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import java.lang.reflect.InvocationTargetException

class ActivityPermissionState(
    override val permission: String,
    val context: Context,
    val activity: Activity,
) : PermissionState {

    /**
     * Initializing this by calling computeStatus works because the constructor properties are
     * already set when this initializer runs.
     */
    val statusState: MutableState<PermissionStatus> = mutableStateOf(computeStatus())

    override val status: PermissionStatus
        get() = statusState.value

    fun computeStatus(): PermissionStatus {
        val permissionStatus: PermissionStatus
        // A result of 0 from this check counts as granted, and anything else produces a
        // DeniedStatus.
        if (a_2.a(context, permission) == 0) {
            permissionStatus = GrantedStatus
        } else {
            val sdkInt = Build.VERSION.SDK_INT
            val shouldShowRationale: Boolean
            // Below API 33, POST_NOTIFICATIONS is treated as denied with no rationale, whatever
            // the activity would report.
            if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                shouldShowRationale = false
            } else if (sdkInt >= 32) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission)
            } else if (sdkInt == 31) {
                // API 31 asks the PackageManager through reflection, falling back to the activity.
                shouldShowRationale = try {
                    val packageManager = activity.application.packageManager
                    // If the reflective lookup or call fails with one of the three caught
                    // exceptions, the activity's answer is used instead.
                    PackageManager::class.java
                        .getMethod("shouldShowRequestPermissionRationale", String::class.java)
                        .invoke(packageManager, permission) as Boolean
                } catch (e: NoSuchMethodException) {
                    activity.shouldShowRequestPermissionRationale(permission)
                } catch (e: InvocationTargetException) {
                    activity.shouldShowRequestPermissionRationale(permission)
                } catch (e: IllegalAccessException) {
                    activity.shouldShowRequestPermissionRationale(permission)
                }
            } else {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission)
            }
            permissionStatus = DeniedStatus(shouldShowRationale)
        }
        return permissionStatus
    }
}
