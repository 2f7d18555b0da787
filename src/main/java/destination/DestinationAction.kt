package destination

import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponentImpl

/**
 * Callbacks of the order destination header that its select calls, by kind (10: the restaurant
 * was chosen, the select closes).
 */
class DestinationAction(private val kind: Int, private val component: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> (component as OrderDestinationComponentImpl).dismissSlot()
            else -> error("destination action $kind")
        }
    }
}
