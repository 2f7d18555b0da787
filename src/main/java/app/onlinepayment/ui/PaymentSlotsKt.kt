/*
 * Draws a full-screen payment screen whose bottom-aligned column holds one button per slot in the
 * component's model. Each button's colors come from the slot's availability, primary and selected
 * flags, and clicks go back to the component with the slot. Two child slot hosts follow, one for
 * the component's paymentSlot and one for its secondaryPaymentSlot, and both share one dismiss
 * callback.
 */
package app.onlinepayment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import button.AppButton
import modifier.decorated
import app.order.payment2.SendOrderComponentImpl
import slot.ChildSlotHost

@Composable
fun PaymentSlots(component: SendOrderComponentImpl) {
    // Collecting the model as state recomposes the screen whenever the component emits a new
    // model, so the slot list is reread each time.
    val model by component.model.collectAsState()

    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        }
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
        {
            // Buttons follow the list order, and an empty slot list leaves the column empty.
            for (slot in model.slots) {
                // Selected slots swap container and content colors
                val containerColor = when (slot.isAvailable) {
                    // For example, an available, unselected primary slot gets a primary container
                    // with onPrimary text, and once selected it gets an onPrimary container with
                    // primary text.
                    true -> if (slot.isPrimary) {
                        if (slot.isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary
                    } else {
                        if (slot.isSelected) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.secondary
                    }
                    // Unavailable slots ignore isSelected: the container is always surface, and
                    // the content color still depends on isPrimary.
                    false -> MaterialTheme.colorScheme.surface
                }
                val contentColor = when (slot.isAvailable) {
                    true -> if (slot.isPrimary) {
                        if (slot.isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onPrimary
                    } else {
                        if (slot.isSelected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.onSecondary
                    }
                    false -> if (slot.isPrimary) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary
                }
                // Whether the button can be pressed comes only from isEnabled, while isAvailable
                // here changes only the colors.
                AppButton(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(48.dp)
                        .fillMaxWidth()
                        .decorated(),
                    onClick = { component.onPaymentSlotClicked(slot) },
                    text = slot.title,
                    enabled = slot.isEnabled,
                    colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
                ) {
                }
            }
        }
    }
    // Both hosts are declared after the Box, and either one dismisses through
    // onPaymentSlotDismiss.
    ChildSlotHost(component.paymentSlot, component::onPaymentSlotDismiss, true) {
    }
    ChildSlotHost(component.secondaryPaymentSlot, component::onPaymentSlotDismiss, true) {
    }
}
