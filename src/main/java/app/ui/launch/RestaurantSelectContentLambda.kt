/*
 * Adapts RestaurantSelectContent.RestaurantSelect to a three-argument function and keeps only bits
 * 1 to 3 of changed: for example, 23 and 14 gives 6.
 */
package app.ui.launch

import androidx.compose.runtime.Composer
import app.ui.restaurantSelect.RestaurantSelectContent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent

object RestaurantSelectContentLambda : Function3<RestaurantSelectComponent, Composer?, Int, Unit> {
    override fun invoke(component: RestaurantSelectComponent, composer: Composer?, changed: Int) {
        RestaurantSelectContent.RestaurantSelect(component, composer, changed and 14)
    }
}
