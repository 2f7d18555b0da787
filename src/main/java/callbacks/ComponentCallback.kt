package callbacks

import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent

/** An error card's button by [kind]: 9 closes the destination select, any other kind loads the ranks again. */
class ComponentCallback(private val kind: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> (receiver as OrderDestinationSelectComponent).dismiss()
            else -> (receiver as RanksDetailsComponent).launchLoad()
        }
    }
}
