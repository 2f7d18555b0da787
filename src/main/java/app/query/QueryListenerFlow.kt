/*
 * Emits this wrapper once immediately, then again after each change signal for its query keys,
 * until the coroutine is cancelled.
 */
package app.query

import database.QueryWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

suspend fun QueryWrapper.listenToQueries(mutableFlow: FlowCollector<QueryWrapper>) {
    // The conflated channel is pre-filled so the first emit happens at once; bursts of signals
    // during a slow emit collapse into one.
    val flow = Channel<Unit>(Channel.CONFLATED).apply { trySend(Unit) }

    val listener = QueryListener(flow)

    driver.addListener(*queryKeys, listener = listener)

    try {
        for (query in flow) mutableFlow.emit(this)
    }

    finally {
        // Runs on cancellation or collector failure, so the driver never keeps this listener.
        driver.removeListener(*queryKeys, listener = listener)
    }
}
