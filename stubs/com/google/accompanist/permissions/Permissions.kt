// Stand-in for Accompanist permissions (Compose): permission states read from the context's grants.
// No system dialog exists here: a request asks the activity (which records it) and then reports the
// grants as they stand.
package com.google.accompanist.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@RequiresOptIn
annotation class ExperimentalPermissionsApi

/** A permission's status; the code's own statuses implement it. */
@Stable
interface PermissionStatus

@Stable
interface PermissionState {
    val permission: String
    val status: PermissionStatus
}

@Stable
interface MultiplePermissionsState {
    val permissions: List<PermissionState>
    val allPermissionsGranted: Boolean
    fun launchMultiplePermissionRequest()
}

private object Granted : PermissionStatus
private object Denied : PermissionStatus

@Composable
fun rememberMultiplePermissionsState(
    permissions: List<String>,
    onPermissionsResult: (Map<String, Boolean>) -> Unit = {},
): MultiplePermissionsState {
    val context = LocalContext.current
    val permissionNames = permissions
    val checks = remember { mutableIntStateOf(0) }
    return remember(permissions) {
        object : MultiplePermissionsState {
            private fun granted(p: String) = context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED

            override val permissions: List<PermissionState>
                get() = checks.intValue.let {
                    permissionNames.map { p ->
                        object : PermissionState {
                            override val permission = p
                            override val status = if (granted(p)) Granted else Denied
                        }
                    }
                }
            override val allPermissionsGranted: Boolean get() = checks.intValue.let { permissionNames.all(::granted) }

            /**
             * Accompanist launches the system request and calls onPermissionsResult only after the
             * user answers, but here the callback runs at once with the grants as they stand right
             * after asking.
             */
            override fun launchMultiplePermissionRequest() {
                (context as? Activity)?.requestPermissions(permissionNames.toTypedArray(), 0)
                checks.intValue++
                onPermissionsResult(permissionNames.associateWith(::granted))
            }
        }
    }
}
