package sdk

import android.content.Context

// Stand-in for the Galvenor push SDK's configuration builder: holds the values set on it.
class ConfigurationBuilder(val context: Context, val domain: String, val endpoint: String) {
    var autoCreate = false
    var packageName = ""
    var versionName = ""
    var versionCode = ""
}
