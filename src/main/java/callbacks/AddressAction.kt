package callbacks

import app.delivery.selector.AddressItem
import app.delivery.selector.AddressSelection

/**
 * Changes of the delivery address select's state that carry an address, by kind: 19 picks it in
 * the list.
 */
class AddressAction(private val kind: Int, private val address: AddressItem) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (kind) {
        19 -> (state as AddressSelection).copy(selected = address)
        else -> error("address action $kind")
    }
}
