/*
 * The discount aggregator contract exposes settings and an observable state, plus actions to
 * retry, select or open an item, and answer the replace dialog. Each Model returns an EnabledModel
 * through getData.
 */
package arora.multiplatform.components.application.menu.component.discountAggregator

import discount.DiscountSelection
import localization.DiscountSettings
import value.StateHolder

interface DiscountAggregatorComponent {
    sealed interface Model {
        fun getData(): EnabledModel
    }

    fun getSettings(): DiscountSettings

    fun getState(): StateHolder

    fun onRetry()

    fun selectItem(item: DiscountSelection)

    fun dismissReplaceDialog()

    /** Answers the replace question yes. */
    fun replaceProduct()

    fun openItemDetails(item: DiscountSelection)
}
