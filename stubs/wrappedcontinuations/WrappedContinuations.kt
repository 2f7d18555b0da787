// Stand-in for the coroutine library's wrappers of a suspend lambda that is no compiled state
// machine (createCoroutineFromSuspendFunction, createSimpleCoroutineForSuspendFunction): without a
// context (EmptyCoroutineContext) the restricted ones, else ones its dispatcher may intercept.
package wrappedcontinuations

import continuations.InterceptableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Runs [lambda] on [receiver] when first resumed; its result, or the next resume's, completes it ([ContextLambdaContinuation] without a context). */
class RestrictedLambdaContinuation(
    lambda: Function2<Any?, Continuation<Any?>, Any?>,
    receiver: Any?,
    completion: Continuation<Any?>,
) : ContextLambdaContinuation(completion, EmptyCoroutineContext, lambda, receiver)

/** Runs [lambda] on [receiver] when first resumed, in [context], so its dispatcher may intercept it; its result, or the next resume's, completes it. */
open class ContextLambdaContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val lambda: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?,
) : InterceptableContinuation(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            result.getOrThrow()
            lambda(receiver, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}

/** Passes a resumed result on to [completion], without a context. */
class RestrictedCompletionWrapper(completion: Continuation<Any?>) : ContextCompletionWrapper(completion, EmptyCoroutineContext)

/** Passes a resumed result on to [completion], in [context]. */
open class ContextCompletionWrapper(completion: Continuation<Any?>, context: CoroutineContext) : InterceptableContinuation(completion, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
