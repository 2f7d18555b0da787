package cloud.galvenor.mobile_sdk.managers

// Stand-in for the Galvenor push SDK's permission request counter interface: a reads it, b decrements it.
interface RequestPermissionManager {
    fun a(): Int

    fun b()
}
