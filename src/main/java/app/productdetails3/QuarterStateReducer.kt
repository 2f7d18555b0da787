package app.productdetails3

import arora.multiplatform.components.application.menu.productDetails.quarter.QuarterProductDetailsComponent
import feature.application.localization.api.LocalizationProvider
import org.koin.core.context.GlobalContext

/** A change of [component]'s quarters model by [kind]: 0 one less, 1 one more (with the price), 2 opens the picker. */
class QuarterStateReducer(
    @Suppress("unused") private val component: QuarterProductDetailsComponent,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(model: Any): Any {
        val state = model as? ProductDetailsTwoState ?: return model
        val strings = GlobalContext.get().get<LocalizationProvider>().strings
        return when (kind) {
            0 -> state.copy(quantity = state.quantity - 1).priced(strings)
            1 -> state.copy(quantity = state.quantity + 1).priced(strings)
            else -> state.copy(isPickerOpen = true)
        }
    }
}
