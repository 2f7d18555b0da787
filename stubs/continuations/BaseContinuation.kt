// Stand-in for the coroutine library's base of compiled suspend lambdas and continuations (its
// internal BaseContinuationImpl, ContinuationImpl), which no served jar makes public: a state
// machine step (invokeSuspend) resumed until it completes, then its completion resumed.
package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class BaseContinuation(private val completion: Continuation<Any?>?) : Continuation<Any?> {

    /** One step of the state machine with the last result; COROUTINE_SUSPENDED while it waits. */
    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    /** A new coroutine of this lambda for [receiver]; only lambdas that take one override it. */
    open fun create(receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** A continuation that its context's dispatcher may wrap: intercepted() gives the wrapped one, made once. */
abstract class InterceptableContinuation(
    completion: Continuation<Any?>?,
    override val context: CoroutineContext,
) : BaseContinuation(completion) {
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?>? =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
}
