package cloud.galvenor.mobile_sdk.managers

// Stand-in for the Galvenor push SDK's user visit manager interface: a counts a visit.
interface UserVisitManager {
    fun a()
}
