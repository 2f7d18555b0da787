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

    /** Sets the selected day, hour and minute as the order's time. */
    fun onApplyButtonClicked()

    /** The states under the content's names: Loading until the first data. */
    interface State {
        typealias Loading = coroutines.state.TimeSelectState.Initial
        typealias Data = coroutines.state.TimeSelectData
    }
}
