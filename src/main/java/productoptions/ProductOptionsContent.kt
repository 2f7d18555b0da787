/*
 * Draws a product slot's option list from its component's state, subscribing so the column
 * recomposes when the state changes. Tapping a row runs ActionThunk kind 24 with that option
 * wrapped in OptionSelection.
 */
package productoptions

import androidx.compose.runtime.currentComposer
import app.ui.departments.ScreenContentLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.phone.ActionThunk
import app.productdetails.Data
import arora.multiplatform.components.application.menu.productDetails.product.ProductOptionsSlotComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import options.OptionSelection

/**
 * The option picker of a product slot: its title and one row per option, the selected one marked.
 * A row selects its option and closes the picker (ActionThunk kind 24).
 */
@Composable
fun ProductOptionsContent(component: ProductOptionsSlotComponent) {
    // A state of any type other than Data leaves data null, so the rows still draw but none is
    // marked.
    val data = component.state.subscribeAsState().value as? Data
    Column(Modifier.padding(16.dp)) {
        ScreenContentLambda(19, component).invoke(currentComposer, 0)
        component.options?.values?.forEach { option ->
            TextButton(onClick = { ActionThunk(24, component, OptionSelection(option))() }) {
                // Rows are matched by id, not by instance: with a selected id of 7, the row whose
                // option has id 7 shows "● " before its name.
                Text(if (option.id == data?.selectedOption?.id) "● ${option.getName()}" else option.getName())
                option.priceString?.let { Text(it) }
            }
        }
    }
}

/**
 * Takes the composer and change flags that callers pass, and forwards only the component.
 */
fun ProductOptionsContent(component: ProductOptionsSlotComponent, composer: Composer, changed: Int) =
    ProductOptionsContent(component)
