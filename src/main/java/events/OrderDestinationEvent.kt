package events

import app.delivery.selector.AddressSelection

/**
 * Changes of the delivery address select's state, by kind: 26 hides the message, 27 shows it,
 * 28 marks the chosen address as being applied.
 */
class OrderDestinationEvent(private val kind: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (kind) {
        26 -> (state as AddressSelection).copy(showMessage = false)
        27 -> (state as AddressSelection).copy(showMessage = true)
        28 -> (state as AddressSelection).copy(isLoading = true)
        else -> error("order destination event $kind")
    }
}
