package reducers

import discounts.DiscountModelData

/** A change of a component's model picked by kind: 7 puts the selected discount's text on it. Other models are kept. */
class ModelReducer(private val kind: Int, private val value: Any?) : (Any?) -> Any? {
    override fun invoke(model: Any?): Any? = when (kind) {
        7 -> (model as? DiscountModelData)?.copy(selectedText = value as String?) ?: model
        else -> model
    }
}
