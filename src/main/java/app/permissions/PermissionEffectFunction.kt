package app.permissions

import utils.shouldShowRationale

/**
 * Derived values of a [PermissionsHolder]: mode 0 lists the permissions not granted,
 * mode 1 tells whether all are granted, any other mode whether a rationale should be shown.
 */
class PermissionsStateFunction(
    private val holder: PermissionsHolder,
    private val mode: Int,
) : () -> Any {

    /**
     * Other modes: true only if some permission needs a rationale and none is denied without one.
     */
    override fun invoke(): Any = when (mode) {
        0 -> holder.permissions.filter { it.status != GrantedStatus }
        // Also true when the revoked list is empty, even if some status is not granted.
        1 -> holder.permissions.all { it.status == GrantedStatus } ||
            holder.revokedPermissionsState.value.isEmpty()
        else -> holder.permissions.any { it.status.shouldShowRationale } &&
            holder.permissions.all { it.status == GrantedStatus || it.status.shouldShowRationale }
    }
}
