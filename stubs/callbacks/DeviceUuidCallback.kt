package callbacks

// Stand-in for the app's device UUID callback given to the Galvenor push SDK (kind 4): keeps the
// UUID it is handed.
class DeviceUuidCallback(private val kind: Int) : (String) -> Unit {
    override fun invoke(uuid: String) {
        deviceUuid = uuid
    }

    companion object {
        @Volatile
        var deviceUuid: String? = null
    }
}
