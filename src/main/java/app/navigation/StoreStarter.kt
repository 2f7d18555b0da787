/*
 * Suspends for good, collecting the state flow of the store read once from
 * host.platformStore.value into StateCollector(15, host).
 */
package app.navigation

import app.presentation.mapping.StateCollector

class StoreStarter(private val host: NavigationComponent) {
    suspend operator fun invoke(): Nothing {
        host.platformStore.value.stateFlow().collect(StateCollector(15, host))
    }
}
