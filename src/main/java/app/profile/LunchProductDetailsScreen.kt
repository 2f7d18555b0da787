/*
 * Draws the lunch product page from the component's stateHolder. In the data case it shows title,
 * optional description, slot rows and the add button. The error case shows the message, or nothing
 * if the message is null. Any other state shows a spinner. Outside that branch it also draws the
 * slot-select sheet whenever childSlot holds a LunchSlotProductsSelectComponent, so the sheet can
 * appear over any state. Nothing extra is drawn when the slot is empty or holds another type.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lunch.productdetails.ContactsData
import app.lunch.productdetails.ContactsError
import app.lunch.productdetails.LunchProductDetailsImpl
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import lunch.LunchSlotSelectContent

/**
 * The lunch product's page (ComponentRenderer2 kind 19, written from that call): its title and
 * description, each slot with the dish chosen (a slot's click opens its sheet, onSlotClick), the
 * add-to-cart button with the price once every slot has a dish (onClose adds it); the sheet while open.
 */
object LunchProductDetailsScreen {
    /**
     * The composer and changed arguments are unused.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun LunchProductDetailsContent(component: LunchProductDetailsImpl, composer: Composer, changed: Int) {
        // subscribeAsState recomposes the page on each new stateHolder value.
        when (val model = component.stateHolder.subscribeAsState().value) {
            is ContactsData -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(model.header.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                // Without a description, no line is drawn.
                model.header.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                // Rows follow position, not map order: slots at positions 2, 0 and 1 show as 0, 1,
                // 2.
                for (slot in model.map.values.sortedBy { it.position }) {
                    // The whole row is the click target, and it passes the slot itself to
                    // onSlotClick.
                    Row(Modifier.fillMaxWidth().clickable { component.onSlotClick(slot) }.padding(vertical = 8.dp)) {
                        Text(slot.name, style = MaterialTheme.typography.bodyLarge)
                        // A slot with no dish chosen shows its buttonText in place of a dish name.
                        Text(" " + (slot.selected?.name ?: slot.buttonText), style = MaterialTheme.typography.bodyMedium)
                    }
                }
                // The button stays disabled until allSelected is true, and its label is the price
                // text.
                Button(onClick = { component.onClose() }, enabled = model.allSelected) { Text(model.priceText) }
            }
            is ContactsError -> Text(model.message.orEmpty(), Modifier.padding(16.dp))
            else -> CircularProgressIndicator()
        }
        (component.childSlot.subscribeAsState().value.child?.instance as? LunchSlotProductsSelectComponent)?.let { LunchSlotSelectContent(it) }
    }
}
