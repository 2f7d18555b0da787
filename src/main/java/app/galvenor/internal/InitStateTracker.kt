package app.galvenor.internal

import androidx.media3.common.audio.b_2
import app.model.product.SortComparator
import kotlinx.coroutines.CompletableDeferred

object InitStateTracker {
    private val stateDeferreds = mutableMapOf<InitState, CompletableDeferred<Unit>>().apply {
        InitState.values().forEach { this[it] = CompletableDeferred() }
    }

    /** Suspends until the given init state and all earlier ones are completed */
    suspend fun awaitStates(initState: InitState) {
        // Waits on every state at or before initState in enum order. All must complete, so the
        // await order does not change when this returns.
        InitState.values()
            .filter { initState >= it }
            .sortedWith(SortComparator(3))
            .mapNotNull { stateDeferreds[it] }
            .forEach { it.await() }
    }

    /** Completes an init state, resuming whoever awaits it */
    fun completeState(state: InitState) {
        stateDeferreds[state]?.complete(Unit)
        b_2.H(this, "State $state completed")
    }

    /** Completes and resets an init state */
    fun resetState(state: InitState) {
        stateDeferreds[state]?.complete(Unit)
        // The old deferred is completed first, so coroutines already waiting resume. Later awaits
        // suspend on the new one.
        stateDeferreds[state] = CompletableDeferred()
        b_2.H(this, "State $state is reset")
    }
}
