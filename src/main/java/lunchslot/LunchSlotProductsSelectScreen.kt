/*
 * Renders a lunch slot's dishes for choosing one. Each option gets a row with its name and
 * optional price, and a tapped dish goes back through onSlotSelected. The check mark comes from
 * comparing ids with the slot's current selection, so it moves only when the component publishes a
 * new state.
 */
package lunchslot

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lunch.productdetails.LunchSlotSelectModel
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The lunch slot sheet (written from its caller, lunch.LunchSlotSelectContent): the slot's name and
 * the dishes it offers with their prices, the chosen one marked; a dish's click chooses it.
 */
@Composable
fun LunchSlotProductsSelectScreen(component: LunchSlotProductsSelectComponent) {
    // subscribeAsState recomposes on every new state. A state that is not a LunchSlotSelectModel
    // renders nothing.
    val model = component.state.subscribeAsState().value as? LunchSlotSelectModel ?: return
    val slot = model.lunchSlot
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(slot.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        for (product in slot.options) {
            // Because clickable comes before padding, the row's vertical padding also takes the
            // tap.
            Row(Modifier.fillMaxWidth().clickable { component.onSlotSelected(product) }.padding(vertical = 8.dp)) {
                Text(product.name, style = MaterialTheme.typography.bodyMedium)
                // A dish with a null price shows only its name.
                product.price?.let { Text(" $it", style = MaterialTheme.typography.bodyMedium) }
                if (product.id == slot.selected?.id) Icon(Icons.Filled.Check, contentDescription = "")
            }
        }
    }
}

/** The sheet in the compiled form ComponentRenderer2's kind 21 calls. */
object LunchSlotProductsSelectScreen {
    /**
     * The composer and change flags are ignored, and the call goes straight to the composable
     * above.
     */
    @Composable
    fun Content(component: LunchSlotProductsSelectComponent, composer: androidx.compose.runtime.Composer, changed: Int) = lunchslot.LunchSlotProductsSelectScreen(component)
}
