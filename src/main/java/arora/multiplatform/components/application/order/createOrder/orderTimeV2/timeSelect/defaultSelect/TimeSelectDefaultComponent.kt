package arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect

import app.state.StateHolder
import app.text.model.DisplayItem
import coroutines.state.Localization

/**
 * Default time picker, offering a single slot choice plus separate start and end choices.
 */
interface TimeSelectDefaultComponent {
    val state: StateHolder

    val slots: Localization

    fun onSlotSelected(item: DisplayItem)
    fun onBack()

    fun onStartSelected(item: DisplayItem)

    fun onEndSelected(item: DisplayItem)
}
