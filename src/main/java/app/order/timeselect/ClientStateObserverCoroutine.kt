package app.order.timeselect

class ClientStateObserverCoroutine(
    private val owner: OrderTimeSelectRangeComponent
) {
    /**
     * Suspends while collecting effects, and each effect is handled for owner.
     */
    suspend fun observe() {
        owner.clientStateStore.value.getEffects().collect(ClientStateEffectHandler(owner))
    }
}
