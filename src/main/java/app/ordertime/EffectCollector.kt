/*
 * Feeds the order-time store's effects into the shared EffectHandler, suspending while collecting.
 */
package app.ordertime

internal class EffectCollector(private val component: OrderTimeComponentImpl) {

    suspend fun collectEffects() {
        component.orderTimeStore.value.effects.collect(EffectHandler.instance)
    }
}
