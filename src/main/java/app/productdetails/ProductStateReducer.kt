/*
 * Applies a chosen option to the details state in a single copy, which sets the weight, macros,
 * composition, formatted total, modifiers, payments and active option. The option's own
 * composition takes precedence over the fallback cm.
 */
package app.productdetails

import app.model.product.UIOption
import feature.nomenclature.api.Macros
import app.text.model.Macros2

class ProductStateReducer(
    private val op: UIOption,
    private val cm: String,
    private val macros: Macros?,
    private val viewModel: ProductDetailsViewModel,
    private val totalPrice: Double,
    private val weight: String,
    private val modifiers: ArrayList<Modifier>,
    private val payments: Map<String, Double>,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val state = p0 as ProductData
        val cmp = op.composition ?: cm
        // With no macros given, gramAmount becomes null.
        val m2 = macros?.let { mp -> Macros2(mp.proteins, mp.fats, mp.carbs, mp.calories) }
        val p2 = viewModel.formatters.priceFormatter.format(totalPrice)
        // The options are read from the view model's current state rather than from p0, and they
        // are empty when that state is not ProductData.
        val opt = (viewModel.productState.value as? ProductData)?.product?.options?.values.orEmpty()
        // True when an option label is longer than 18 characters or there are more than four options
        val lv = opt.map { it.description ?: it.name.orEmpty() }.any { it.length > 18 } || opt.size > 4
        return state.copy(
            product = state.product.copy(weight = weight),
            lorasPayments = payments, gramAmount = m2, composition = cmp,
            totalProductPriceDisplay = p2, customizeButton = modifiers,
            activeOption = op,
            makeSelectionFromCurrent = lv,
        )
    }
}
