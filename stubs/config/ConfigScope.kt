// Stand-in for the Galvenor SDK's in-app configuration update (config.ConfigScope, config.ConfigUpdate):
// the scope the update runs in, and the update, which makes the stored configuration the one in force
// ([ConfigScope.current]); nothing is fetched or shown.
package config

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ConfigScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    var current: String? = null
}

class ConfigUpdate(private val config: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConfigScope.current = config
    }
}
