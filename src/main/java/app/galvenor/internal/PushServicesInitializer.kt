/*
 * Sets up the given push services against shared state in PushServices, returning early when the
 * list is empty or services are already initialized. The check is repeated under
 * PushServices.mutex, so a caller that waited on the lock skips a setup another caller just
 * finished. Available services start in parallel on PushServices.scope, and the call waits up to a
 * bounded time for them. It then launches a follow-up task unless a preference flag is set.
 */
package app.galvenor.internal

import androidx.media3.common.audio.b_2
import app.galvenor.prefs.SdkPreferences
import app.galvenor.push.PushService
import app.util.awaitResults
import app.util2.executeSuspend
import cloud.galvenor.mobile_sdk.utils.p_2
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import pro.arora.mobile.multiplatform.MainApplication

internal class PushServicesInitializer(
    private val services: List<PushService>,
    private val application: MainApplication,
) {
    suspend operator fun invoke() {
        if (services.isEmpty()) {
            b_2.I(PushServices, "initPushServices: Push services list is empty", null)
            return
        }

        if (PushServices.initializedServices.isNotEmpty()) {
            b_2.H(PushServices, "initPushServices: Push services already initialized")
            return
        }

        PushServices.mutex.withLock {
            // Checked again under the lock
            if (PushServices.initializedServices.isNotEmpty()) {
                b_2.H(PushServices, "initPushServices: Push services already initialized")
                return
            }

            val servicesStr = services.joinToString { it.name }
            b_2.H(PushServices, "initPushServices: $servicesStr")

            p_2.a("INIT_PUSH_SERVICES")

            // The list is stored before any service starts, so later callers skip setup even if
            // every service fails. If no service is available the list stays empty, and a later
            // call tries again.
            PushServices.initializedServices = PushServices.resolveServices(services)
                .filter { it.isAvailable(application) }

            // Each service initializes in its own coroutine; waits up to 5 seconds for all of them
            PushServices.initializedServices.map { service ->
                PushServices.scope.async {
                    // An exception becomes a logged null result, so one failing service neither
                    // aborts the others nor ends the wait early.
                    runCatching { service.initPushSdk(application) }.getOrElse { error ->
                        b_2.G(
                            this,
                            "initPushServices: ${service.name} failed to initialize",
                            error
                        )
                        null
                    }
                }
            }.awaitResults(5000L)

            b_2.H(
                PushServices,
                "initPushServices completed in ${p_2.b("INIT_PUSH_SERVICES")}",
            )

            // Launched and not awaited, so invoke returns without waiting for
            // PostInitializationTask. The task runs only when isFlagEnabled() is false.
            PushServices.scope.launch {
                if (!SdkPreferences.isFlagEnabled()) {
                    executeSuspend(PostInitializationTask(null, application, null))
                }
            }
        }
    }
}
