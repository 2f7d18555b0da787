// Stand-in for Compose runtime's composeRuntimeError (as runtime.throwRuntimeError): throws an
// IllegalStateException with the message.
package runtime

fun throwRuntimeError(message: String): Nothing = throw IllegalStateException(message)
