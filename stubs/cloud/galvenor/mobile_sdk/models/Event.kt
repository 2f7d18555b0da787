package cloud.galvenor.mobile_sdk.models

// Stand-in for the Galvenor push SDK's queued event.
open class Event(val enqueueTimestamp: Long)
