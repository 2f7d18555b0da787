/*
 * Exposes a StateHolder and slot localization, takes the start and end DisplayItem picks
 * separately, and offers a back callback.
 */
package arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range

import app.order.timeselect.Localization as OrderTimeLocalization
import app.state.StateHolder
import app.text.model.DisplayItem

interface TimeSelectRangeComponent {
    val state: StateHolder

    /**
     * Typed with app.order.timeselect.Localization through the OrderTimeLocalization import alias.
     */
    val slots: OrderTimeLocalization

    fun onStartSelected(item: DisplayItem)
    fun onBack()

    fun onEndSelected(item: DisplayItem)
}
