package callbacks

import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent
import kotlin.jvm.internal.g_2

/**
 * Bound reference to a component callback that takes an index; [id] selects the call. Ids 7 and 8
 * are the halves screen's two pickers (the left and the right half).
 */
class ComponentIndexReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : g_2(arity, flags, owner, receiver, name, signature), Function1<Int, Any?> {
    override fun invoke(index: Int) {
        when (id) {
            7 -> (receiver as HalvesProductDetailsComponent).onLeftItemChanged(index)
            else -> (receiver as HalvesProductDetailsComponent).onRightItemChanged(index)
        }
    }
}
