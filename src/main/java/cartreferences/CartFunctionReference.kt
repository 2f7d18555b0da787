package cartreferences

import arora.multiplatform.components.application.cart.CartPageComponent
import kotlin.jvm.internal.g_2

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
) : g_2(arity, flags, owner, receiver, name, signature), () -> Any? {
    override fun invoke(): Any? = (receiver as CartPageComponent).onDismiss()
}
