package app.ui.launch

import androidx.compose.runtime.Composer
import app.ui.restaurantSelect.RestaurantSelect
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent

object RestaurantSelectContentLambda : Function3<RestaurantSelectComponent, Composer?, Int, Unit> {
    override fun invoke(component: RestaurantSelectComponent, composer: Composer?, changed: Int) {
        // The renderer here runs composables without a composer of their own.
        RestaurantSelect(component)
    }
}
