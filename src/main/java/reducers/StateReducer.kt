package reducers

import app.productdetails3.ProductDetailsTwoState

/** A change of the quarters product's model by [kind]: 23 closes the picker, 24 marks the add to cart under way. Other models are kept. */
class StateReducer(private val kind: Int) : (Any) -> Any {
    override fun invoke(model: Any): Any {
        val state = model as? ProductDetailsTwoState ?: return model
        return when (kind) {
            23 -> state.copy(isPickerOpen = false)
            24 -> state.copy(isFetching = true, error = null)
            else -> state
        }
    }
}
