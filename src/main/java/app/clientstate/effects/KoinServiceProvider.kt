/*
 * Acts as a lazy factory: invoking it resolves a DeviceManager when kind is 0 and a PlatformStore
 * for any other kind, each from the store's Koin scope or a fallback scope.
 */
package app.clientstate.effects

import core.device.DeviceManager
import mvi.store.clientState.ClientStateStore
import mvi.utils.platform.PlatformStore
import org.koin.core.component.KoinScopeComponent
import qg.b

public class KoinServiceProvider(private val store: ClientStateStore, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The store's own scope if it has one, else the root scope.
                val scope = (store as? KoinScopeComponent)?.scope
                    ?: (Y6.a_2.r().b as qg.a_2).b
                // Null qualifier and parameters ask for the type's unqualified binding.
                scope.get<DeviceManager>(DeviceManager::class, null, null)
            }

            else -> {
                val scope = (store as? KoinScopeComponent)?.scope
                    ?: (Y6.a_2.r().b as qg.a_2).b
                scope.get<PlatformStore>(PlatformStore::class, null, null)
            }
        }
    }
}
