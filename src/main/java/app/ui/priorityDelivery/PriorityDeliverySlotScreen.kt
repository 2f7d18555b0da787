/*
 * Draws the priority-delivery slot's body: the title and description from the slot component's
 * state, stacked in a full-width, surface-coloured column with 16dp side padding.
 */
package app.ui.priorityDelivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.order.priorityslot.DeliverySlotModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.defaultTextColor
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.slot.PriorityDeliverySlotComponent

@Composable
fun PriorityDeliverySlotContent(component: PriorityDeliverySlotComponent) {
    // The cast requires the state to be a DeliverySlotModel. Any other type throws a
    // ClassCastException during composition.
    val model = component.state.subscribeAsState().value as DeliverySlotModel
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = model.title,
            color = MaterialTheme.colorScheme.defaultTextColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
        // The 8dp top padding separates the description from the title, and the 60dp bottom
        // padding leaves empty space under it inside the slot.
        Text(
            text = model.description,
            modifier = Modifier.padding(top = 8.dp, bottom = 60.dp),
            color = MaterialTheme.colorScheme.defaultTextColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
