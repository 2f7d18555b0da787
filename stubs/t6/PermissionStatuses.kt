// Stand-in for Accompanist permissions' statuses under their shrunk names (t6): f_2.a granted,
// e_2 denied with whether to show the rationale (a).
package t6

import com.google.accompanist.permissions.PermissionStatus

object f_2 {
    @JvmField val a: PermissionStatus = object : PermissionStatus {}
}

class e_2(@JvmField val a: Boolean) : PermissionStatus
