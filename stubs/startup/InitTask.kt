package startup

import android.app.Application
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import java.util.UUID
import push.PushServices
import sdk.MindboxCore
import sdklog.SdkLogger
import storage.DeviceStore

// Stand-in for the Galvenor push SDK's start task: keeps the configuration and push services, gives
// the device a UUID when it has none and hands it to the waiting callbacks. It registers nothing.
class InitTask(
    private val application: Application,
    private val pushServices: List<PushServices.Service>,
    private val configuration: GalvenorConfiguration,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        MindboxCore.configuration = configuration
        MindboxCore.pushServices = pushServices
        if (DeviceStore.hasNoDeviceUuid()) DeviceStore.uuid = UUID.randomUUID().toString()
        val uuid = DeviceStore.deviceUuid()
        for (key in MindboxCore.deviceUuidSubscriptions.keys) {
            MindboxCore.deviceUuidSubscriptions.remove(key)?.invoke(uuid)
        }
        SdkLogger.debug(MindboxCore, "Initialized for ${configuration.packageName} with ${pushServices.map { it.tag }}")
    }
}
