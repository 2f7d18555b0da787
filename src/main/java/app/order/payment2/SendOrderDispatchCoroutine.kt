package app.order.payment2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import mvi.store.order.sendOrder.RetrySending

/** The send-order result's retry: the store sends the order again. */
class SendOrderDispatchCoroutine(private val component: SendOrderComponentImpl, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.store.dispatchEvent(RetrySending)
    }
}
