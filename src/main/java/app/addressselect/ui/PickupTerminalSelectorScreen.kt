/*
 * Shows the pickup point picker for the component's current state: an error message, a loading
 * spinner, or a column with the selector bar over a confirm button. The bar lists the terminals
 * with the active one, and picking a terminal hands it to the component. The button then calls the
 * component's onConfirm, and only while the state says selection is allowed.
 */
package app.addressselect.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.terminalSelector.TerminalSelectorData
import app.order.terminalSelector.TerminalSelectorError
import app.tooltip.SelectorTopBar
import app.ui.controls.ButtonConfirm
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import localization.PickupLocalization
import models.RestaurantItem

/**
 * The pickup point picker: the restaurant's points, the chosen one marked; confirming saves it and
 * closes the selector (the component's onConfirm).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PickupTerminalSelectorScreen(
    pickupComponent: PickupTerminalSelectorComponent,
    restaurantItem: RestaurantItem?,
    onOpenRestaurantSlot: (String) -> Unit,
    onDismiss: () -> Unit,
    strings: PickupLocalization,
) {
    // subscribeAsState recomposes this block on each new state; any state that is neither error
    // nor data, such as loading, falls to the spinner branch.
    when (val s = pickupComponent.state.subscribeAsState().value) {
        is TerminalSelectorError -> Text(text = s.message, modifier = Modifier.padding(16.dp))
        is TerminalSelectorData -> Column {
            // Arguments are positional: the restaurant row opens the restaurant choice with an
            // empty source string, and each terminal tap goes straight to selectTerminal, so the
            // marked terminal comes back through the state.
            SelectorTopBar(
                strings.pickupSelectTitle,
                strings.addressTitle,
                restaurantItem,
                strings.city,
                s.activeTerminal,
                { onOpenRestaurantSlot("") },
                s.terminals,
                {},
                { pickupComponent.selectTerminal(it) },
                true,
            )
            // Enablement follows the state's selectButtonEnabled, so a tap can only reach
            // onConfirm when the component allows it.
            ButtonConfirm(
                modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
                onClick = pickupComponent::onConfirm,
                text = strings.addressSelectChooseButton,
                enabled = s.selectButtonEnabled,
            )
        }
        else -> CircularProgressIndicator()
    }
}
