/*
 * Shows the restaurant list's load error for the order destination selector. When the restaurant
 * select child's current restaurants state is a RestaurantSelectError, its message is drawn as
 * text padded by 16 dp.
 */
package app.menu.headerbutton

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectError

/** The destination select's failure: the restaurant list did not load, with its message. */
@Composable
fun ErrorState(component: OrderDestinationSelectComponent) {
    (component.restaurantSelectChild.restaurantsState.value as? RestaurantSelectError)?.let {
        // Any other state fails the safe cast and gives null, so nothing is drawn.
        Text(text = it.message, modifier = Modifier.padding(16.dp))
    }
}
