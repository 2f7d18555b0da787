/*
 * A PermissionState whose permission and status never change after construction, unlike
 * ActivityPermissionState.
 */
package app.permissions

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

class StaticPermissionState(
    override val permission: String,
    override val status: PermissionStatus,
) : PermissionState
