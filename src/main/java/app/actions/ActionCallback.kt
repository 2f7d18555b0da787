package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent

/**
 * The app's click callbacks, by [kind]; kind 4 closes the restaurant search: the field is emptied
 * and the component clears its search.
 */
class ActionCallback(
    @Suppress("unused") private val kind: Int,
    private val component: RestaurantSelectComponent,
    private val state: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        state.value = TextFieldValue("")
        component.clearSearch()
    }
}
