package arora.multiplatform.components.application.menu.component.discountAggregator

/** Nothing to offer: the aggregator shows nothing. */
data object DefaultModel : DiscountAggregatorComponent.Model {
    override fun getData() = EnabledModel(emptyList(), loading = false, showReplaceDialog = false)
}
