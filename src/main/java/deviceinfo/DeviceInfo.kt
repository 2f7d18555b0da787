package deviceinfo

/** The device the app runs on, as DeviceManager reports it. */
data class DeviceInfo(
    val deviceId: String,
    val appVersion: String,
    val osVersion: String,
    val model: String,
    val manufacturer: String,
)
