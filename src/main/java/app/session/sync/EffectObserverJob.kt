package app.session.sync

// collects the store effects and forwards them to the refresh trigger
class EffectObserverJob(
    private val owner: ContactLinksCompanion,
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
