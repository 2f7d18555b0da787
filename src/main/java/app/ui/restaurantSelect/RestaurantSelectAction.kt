package app.ui.restaurantSelect

import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent

/** The failed restaurant choice's button, by [kind]: the list is asked for again. */
class RestaurantSelectAction(
    private val component: RestaurantSelectComponent,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() = component.clearSearch()
}
