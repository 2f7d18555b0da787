package arora.multiplatform.components.application.menu.component.discountAggregator

import discount.DiscountSelection

/**
 * State for the DiscountAggregation Slot.
 *
 * @property items The list to display
 * @property loading Data refresh status
 * @property showReplaceDialog Replace Cart Banner
 */
data class EnabledModel(
    val items: List<DiscountSelection>,
    val loading: Boolean,
    val showReplaceDialog: Boolean,
) : DiscountAggregatorComponent.Model {
    /**
     * Already the enabled data, so it returns itself.
     */
    override fun getData() = this

    /**
     * Prints as Enabled(...) instead of the default EnabledModel(...) form.
     */
    override fun toString() = "Enabled(items=$items, loading=$loading, showReplaceDialog=$showReplaceDialog)"
}
