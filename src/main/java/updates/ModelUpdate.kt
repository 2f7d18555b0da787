package updates

import arora.multiplatform.components.application.menu.component.discountAggregator.DiscountAggregatorComponent
import arora.multiplatform.components.application.menu.component.discountAggregator.EnabledModel

/**
 * A discount aggregator model's update by [kind] (written from the aggregator's EffectCollector):
 * 2 after the cart's other discount was taken out closes the replace question, 3 after the chosen
 * product went into the cart ends the loading. Any other model stays as it is.
 */
class ModelUpdate(private val kind: Int) : (DiscountAggregatorComponent.Model) -> DiscountAggregatorComponent.Model {
    override fun invoke(model: DiscountAggregatorComponent.Model): DiscountAggregatorComponent.Model = when {
        model !is EnabledModel -> model
        kind == 2 -> model.copy(showReplaceDialog = false)
        else -> model.copy(loading = false)
    }
}
