package app.session.sync

import session.SessionHolder

// collects the store effects and forwards them to the refresh trigger
class EffectObserverJob(
    private val owner: SessionHolder,
) {
    /**
     * Returns Nothing, so it ends only by cancellation or an exception.
     */
    suspend fun run(): Nothing {
        owner
            .platformStore
            .effects
            .collect(
                EffectCollector(owner)
            )
    }
}
