package sdk

import storage.DeviceStore

// Stand-in for the Galvenor push SDK's task that stores the host app's package name (kind 5).
class PackageNameTask(private val packageName: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        DeviceStore.hostAppName = packageName
    }
}
