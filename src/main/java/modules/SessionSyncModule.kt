package modules

import app.session.sync.EffectObserverJob
import app.session.sync.SessionRefreshJob
import feature.user.device.data.UserDeviceRepositoryImpl
import feature.user.device.domain.repository.UserDeviceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.dsl.module
import session.SessionHolder

/** The session sync and the device registration, built at the start (app/session/sync/SessionModule.kt). */
val sessionSyncModule = module {
    factory<UserDeviceRepository> { UserDeviceRepositoryImpl(get()) }
    // app.cart2.ModuleLambda(9): the holder gets its parts, then both jobs start on its scope.
    single(createdAtStart = true) {
        SessionHolder().apply {
            platformStore = get()
            deviceManager = get()
            userDeviceRepository = get()
            val coroutineScope = CoroutineScope(Dispatchers.Default)
            lifecycleScope = coroutineScope
            refreshTrigger = MutableSharedFlow()
            coroutineScope.launch { SessionRefreshJob(this@apply).run() }
            coroutineScope.launch { EffectObserverJob(this@apply).run() }
        }
    }
}
