package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent

/**
 * The app's text-change callbacks, by [kind]; kind 3 is the restaurant search: the field shows the
 * new text and the component filters by it.
 */
class ValueCallback(
    @Suppress("unused") private val kind: Int,
    private val component: RestaurantSelectComponent,
    private val state: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        state.value = value
        component.updateSearchText(value.text)
    }
}
