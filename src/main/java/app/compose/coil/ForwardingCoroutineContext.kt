/*
 * Wraps a coroutine context, forwarding lookups, folding, equality and hashing to it, while plus
 * and minusKey wrap their results in WrappedCoroutineContext. Both combining operations check
 * whether a ForwardingElement stored under ContextElement survives into the result. If it does
 * not, they set its state to 0.
 */
package app.compose.coil

import coroutines.ContextElement
import kotlin.coroutines.CoroutineContext

internal abstract class ForwardingCoroutineContext(
    val delegate: CoroutineContext,
) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return delegate[key]
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        val result = delegate + context

        // Reset the forwarding element when the result no longer holds the same element.
        val current = this[ContextElement]
        val resultElement = result[ContextElement]
        // The check uses equals, so an equal element in the result keeps its state. For example,
        // minusKey(ContextElement) leaves null in the result, which resets the current element.
        if (current is ForwardingElement && current != resultElement) {
            current.state = 0
        }

        return WrappedCoroutineContext(result)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val result = delegate.minusKey(key)

        // Reset the forwarding element when the result no longer holds the same element.
        val current = this[ContextElement]
        val resultElement = result[ContextElement]
        if (current is ForwardingElement && current != resultElement) {
            current.state = 0
        }

        return WrappedCoroutineContext(result)
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return delegate.fold(initial, operation)
    }

    override fun equals(other: Any?): Boolean {
        // Another ForwardingCoroutineContext matches by its delegate, and any other context is
        // compared with the delegate directly.
        return if (other is ForwardingCoroutineContext) delegate == other.delegate else delegate == other
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return "ForwardingCoroutineContext(delegate=$delegate)"
    }
}
