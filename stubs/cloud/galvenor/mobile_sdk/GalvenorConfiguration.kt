package cloud.galvenor.mobile_sdk

import sdk.ConfigurationBuilder

// Stand-in for the Galvenor push SDK's configuration: what the builder was given, kept as is.
class GalvenorConfiguration(builder: ConfigurationBuilder) {
    val domain: String = builder.domain
    val endpoint: String = builder.endpoint
    val packageName: String = builder.packageName
    val versionName: String = builder.versionName
    val versionCode: String = builder.versionCode
    val autoCreate: Boolean = builder.autoCreate
}
