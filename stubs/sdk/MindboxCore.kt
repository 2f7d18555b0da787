package sdk

import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import java.util.concurrent.ConcurrentHashMap
import push.PushServices

// Stand-in for the Galvenor push SDK's entry object: keeps its configuration, push services and the
// device UUID callbacks waiting for a UUID, in memory. It sends nothing.
object MindboxCore {
    val instance: MindboxCore get() = this
    val deviceUuidSubscriptions = ConcurrentHashMap<String, (String) -> Unit>()
    @Volatile var configuration: GalvenorConfiguration? = null
    @Volatile var pushServices: List<PushServices.Service> = emptyList()
}
