/*
 * Lets an input handler, a back dispatcher or a suspending task be passed wherever a one-argument
 * function is expected.
 */
package app.textcursor

import backgesture.BackGestureEvent
import com.arkivanov.essenty.backhandler.BackDispatcher
import handling.InputHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tasks.SuspendingTask

// Forwards its single argument to the bound receiver; which member is called depends on kind.
class DelegatingFunction(private val receiver: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 return Unit after the call, and the argument must match the receiver's
            // input type or the cast throws.
            0 -> {
                (receiver as InputHandler).handle(argument as HandlerInput)
                return Unit
            }
            1 -> {
                (receiver as BackDispatcher).d(argument as BackGestureEvent)
                return Unit
            }
            else -> {
                // For any other kind, the argument is taken as the continuation, and run starts
                // directly on it without dispatching.
                val action: suspend () -> Unit = (receiver as SuspendingTask)::run
                @Suppress("UNCHECKED_CAST")
                val result = action.startCoroutineUninterceptedOrReturn(argument as Continuation<Unit>)
                // If the task finishes without suspending, Unit is returned; otherwise the
                // suspension marker passes up so the caller is resumed later.
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
        }
    }
}
