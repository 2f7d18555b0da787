/*
 * Builds column-scoped content that holds a single icon button whose action is a
 * RestaurantSelectAction for the given component.
 */
package app.ui.restaurantSelect

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.controls.IconButtons
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent

fun ComponentButtonContent(
    component: RestaurantSelectComponent,
    kind: Int
): @Composable ColumnScope.() -> Unit = {
    val action: () -> Unit
    when (kind) {
        // Kind 0 maps to variant 0 and any other kind maps to 1; each action is remembered per
        // component.
        0 -> action = remember(component) { RestaurantSelectAction(component, 0) }
        else -> action = remember(component) { RestaurantSelectAction(component, 1) }
    }

    IconButtons.IconButton(action = action)
}
