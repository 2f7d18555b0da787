package cartreferences

import arora.multiplatform.components.application.cart.CartPageComponent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the cart page's onDismiss (the clear-cart dialog's cancel); [kind] is its call site's number.
 * A function reference (a KFunction, as its caller, ComposableSlot's kind 15, takes it).
 */
class CartFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as CartPageComponent).onDismiss()
}
