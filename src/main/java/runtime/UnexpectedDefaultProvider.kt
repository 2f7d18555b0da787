/*
 * Default provider that must never run: invoking it throws a runtime error.
 */
package runtime

internal object UnexpectedDefaultProvider : () -> Any? {
    override fun invoke(): Any? {
        throwRuntimeError("Unexpected call to default provider")
    }
}
