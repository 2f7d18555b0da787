package cloud.galvenor.mobile_sdk.inapp.domain.models

// Stand-in for the Galvenor push SDK's in-app message model.
data class InApp(val id: String, val isPriority: Boolean)
