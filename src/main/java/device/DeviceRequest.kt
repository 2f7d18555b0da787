package device

/** What a device registration sends: the device as DeviceManager reports it and its push token. */
data class DeviceRequest(
    val deviceId: String,
    val pushToken: String,
    val appVersion: String,
    val osVersion: String,
    val model: String,
    val manufacturer: String,
)
