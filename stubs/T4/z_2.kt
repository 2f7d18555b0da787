// Stand-in for the Galvenor push SDK's permission request counter (shrunk name T4.z_2): the count of
// permission requests still allowed, which a reads and b decrements.
package T4

import cloud.galvenor.mobile_sdk.managers.RequestPermissionManager

class z_2(private var remaining: Int) : RequestPermissionManager {
    override fun a(): Int = remaining

    override fun b() {
        remaining--
    }
}
