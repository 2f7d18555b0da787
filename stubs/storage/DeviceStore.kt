package storage

// Stand-in for the Galvenor push SDK's device store: the device UUID and host app name, in memory.
object DeviceStore {
    val instance: DeviceStore get() = this
    @Volatile var uuid: String? = null
    @Volatile var hostAppName: String? = null

    fun hasNoDeviceUuid(): Boolean = uuid.isNullOrEmpty()

    fun deviceUuid(): String = uuid.orEmpty()
}
