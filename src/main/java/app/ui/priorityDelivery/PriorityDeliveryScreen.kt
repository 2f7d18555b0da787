/*
 * Shows the priority-delivery option as a tappable row when the component's state is
 * PriorityDeliveryEnabledModel, and shows nothing for PriorityDeliveryHiddenModel. The component's
 * slot is hosted underneath in either case. The row sends three kinds of input back to the
 * component: a tap on the row calls onClick, the checkbox passes its new value to setEnabled, and
 * the trailing icon calls onDismiss. The slot's body is drawn by PriorityDeliverySlotContent, and
 * closing the slot also goes to onDismiss.
 */
package app.ui.priorityDelivery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.primaryTextColor
import app.ui.theme.secondaryTextColor
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.PriorityDeliveryComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.PriorityDeliveryEnabledModel
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.PriorityDeliveryHiddenModel
import ui.order.SlotHost

@Composable
fun PriorityDeliveryContent(
    modifier: Modifier,
    component: PriorityDeliveryComponent,
) {
    // Reading value from the subscribed state makes this content recompose on every state change
    // the component emits.
    val model = component.state.subscribeAsState().value
    // The hidden case is an object, so it is matched by equality and emits no UI.
    when (model) {
        PriorityDeliveryHiddenModel -> Unit
        is PriorityDeliveryEnabledModel -> {
            Row(
                modifier = modifier
                    .clickable(onClick = { component.onClick() })
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checked flag comes from the model rather than local state, so the box only
                // changes once the component publishes a new model after setEnabled. While
                // isDisabled is true, the box ignores taps, but the row's own clickable still
                // calls onClick.
                Checkbox(
                    checked = model.activeCheckBox,
                    onCheckedChange = { component.setEnabled(it) },
                    modifier = Modifier.size(18.dp),
                    enabled = !model.isDisabled,
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colorScheme.primary,
                        uncheckedColor = MaterialTheme.colorScheme.primaryTextColor,
                        checkmarkColor = MaterialTheme.colorScheme.secondaryTextColor,
                        disabledCheckedColor = MaterialTheme.colorScheme.secondaryTextColor
                    )
                )
                // The title dims to secondaryTextColor under the same isDisabled flag that
                // disables the checkbox.
                Text(
                    text = model.title,
                    modifier = Modifier.padding(start = 4.dp),
                    color = if (model.isDisabled) MaterialTheme.colorScheme.secondaryTextColor else MaterialTheme.colorScheme.primaryTextColor,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The clip is applied before clickable, so the touch ripple is circular. The
                // icon's own clickable takes its taps, so they reach onDismiss instead of the
                // row's onClick.
                Icon(
                    painter = painterResource(id = 2131230974),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .clickable(onClick = { component.onDismiss() }),
                    tint = MaterialTheme.colorScheme.secondaryTextColor
                )
            }
        }
    }
    // SlotHost sits outside the when, so it stays composed even while the option itself is hidden.
    // It closes through the same onDismiss handler as the icon.
    SlotHost(
        model = component.slot,
        onClose = component::onDismiss,
        content = { PriorityDeliverySlotContent(it) }
    )
}
