package session

import app.session.sync.DeviceRegistrationJob
import com.google.firebase.messaging.FirebaseMessaging
import core.FirebaseAppHandle
import core.device.DeviceManager
import core.eventbus.RestaurantChangeEventBus
import core.logger.api.AroraLogger
import device.DeviceRequest
import feature.user.device.domain.repository.UserDeviceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import mvi.utils.platform.PlatformStore

/**
 * The session sync's holder (the first commit's app.cart2.ModuleLambda(9) builds it and launches
 * SessionRefreshJob and EffectObserverJob on its scope): platform effects become refresh requests,
 * and a refresh registers this device with its push token.
 */
class SessionHolder {
    lateinit var platformStore: PlatformStore
    lateinit var deviceManager: DeviceManager
    lateinit var userDeviceRepository: UserDeviceRepository
    lateinit var lifecycleScope: CoroutineScope
    lateinit var refreshTrigger: MutableSharedFlow<Unit>
    lateinit var restaurantChangeEventBus: RestaurantChangeEventBus
    lateinit var logger: AroraLogger

    /** [refreshTrigger] under the name the first commit's definition (ModuleLambda(9)) sets it by. */
    var effects: MutableSharedFlow<Unit>
        get() = refreshTrigger
        set(value) {
            refreshTrigger = value
        }

    suspend fun refresh() {
        val info = deviceManager.deviceInfo
        val token = FirebaseMessaging.getInstance(FirebaseAppHandle.instance()).blockingGetToken()
        DeviceRegistrationJob(this, DeviceRequest(info.deviceId, token, info.appVersion, info.osVersion, info.model, info.manufacturer)).run()
    }
}
