package cloud.galvenor.mobile_sdk.monitoring.data.room.entities

// Stand-in for the Galvenor push SDK's stored log entry: a its id, b its UTC time, c its text.
data class MonitoringEntity(val a: Int, val b: String, val c: String)
