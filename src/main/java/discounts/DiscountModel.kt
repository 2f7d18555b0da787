package discounts

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/** The discount aggregator's sheet: its model, how it is updated and the load that may be running. */
interface DiscountAggregatorComponent {
    val model: StateFlow<Any?>
    val loadingJob: Job?

    fun updateModel(reducer: (Any?) -> Any?)
}

/** The sheet's model: the selected discount, its text and whether the sheet is open. */
data class DiscountModelData(val selectedId: String?, val selectedText: String? = null, val isOpened: Boolean = false)

/** The sheet opened or closed. */
object DiscountReducers {
    val onOpened: (Any?) -> Any? = { (it as? DiscountModelData)?.copy(isOpened = true) ?: it }
    val onClosed: (Any?) -> Any? = { (it as? DiscountModelData)?.copy(isOpened = false) ?: it }
}
