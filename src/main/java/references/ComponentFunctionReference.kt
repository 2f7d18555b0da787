package references

import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.AddressEditComponent
import kotlin.jvm.internal.g_2

/**
 * Bound reference to a sheet's dismissal on the address editor, by [kind]: 21 the form sheet
 * (showSuggests dismisses the form slot), any other kind the suggestions sheet (showForm dismisses
 * the suggestions slot).
 */
class ComponentFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : g_2(arity, flags, owner, receiver, name, signature), () -> Any? {
    override fun invoke() = when (kind) {
        21 -> (receiver as AddressEditComponent).showSuggests()
        else -> (receiver as AddressEditComponent).showForm()
    }
}
