/*
 * Collects the client-state store's effects into a ClientStateEffectCollector, suspending while
 * the effect flow runs.
 */
package coroutines.state

internal class ClientStateEffectSubscriber(
        private val component: TimeSelectDefaultComponentImpl
) {
        suspend operator fun invoke() {
                component.clientStateStore.value.effects
                        .collect(ClientStateEffectCollector(component))
        }
}
