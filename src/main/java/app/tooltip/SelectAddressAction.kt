/*
 * Turns a tap into an action chosen by the runtime type of component. For an AddressItem, it shows
 * the tooltip or passes the item to the callback. For an AddressSelectComponent, it adds an
 * address and may then edit the current selection. The untyped payload and onDone are cast to
 * whatever each branch needs, so callers must pair them with the component's type.
 */
package app.tooltip

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import app.delivery.selector.AddressItem
import app.delivery.selector.AddressSelection
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SelectAddressAction(
    val component: Any?,
    val callback: (Any) -> Unit,
    val payload: Any,
    val onDone: Any?
) : () -> Unit {
    /**
     * Any other component type, including null, matches no branch and does nothing.
     */
    override fun invoke() {
        when (component) {
            is AddressItem -> {
                // An item with text shows its tooltip instead of being selected
                if (component.text != null) {
                    (payload as CoroutineScope).launch {
                        (onDone as TooltipState).show(MutatePriority.Default)
                    }
                } else {
                    callback(component)
                }
            }
            is AddressSelectComponent -> {
                component.addAddress()
                // This bare cast smart-casts payload to AddressSelection for the following lines
                // and throws if payload is anything else.
                payload as AddressSelection
                val id = payload.selected?.id
                // addAddress always runs, but edit, callback(false) and onDone run only for a
                // non-empty id.
                if (id != null && id.length != 0) {
                    component.editAddress(payload.selected!!)
                    callback(false)
                    (onDone as () -> Unit).invoke()
                }
            }
        }
    }
}
