// Stand-in for Accompanist permissions' rememberMultiplePermissionsState under its shrunk name
// (le.j_2.d: permissions, the result callback, composer), forwarding to the Accompanist stand-in.
package le

import androidx.compose.runtime.Composer
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

object j_2 {
    @JvmStatic
    fun d(permissions: List<String>, onPermissionsResult: Function1<Map<String, Boolean>, Unit>, composer: Composer): MultiplePermissionsState =
        rememberMultiplePermissionsState(permissions, onPermissionsResult)
}
