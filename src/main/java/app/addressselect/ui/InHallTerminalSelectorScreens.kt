/*
 * Renders the dine-in terminal selector from the state of an InHallTerminalSelectorComponent.
 * While the state is SelectorEmptyState it shows a spinner, and on TerminalSelectorError it shows
 * an empty InfoCard. For TerminalSelectorData it shows a scrolling top bar with the terminal list
 * above a fixed confirm button. Picking a terminal calls component.selectTerminal, and the button
 * calls component.onConfirm only when the data state's selectButtonEnabled allows it.
 */
package app.addressselect.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import localization.PickupLocalization
import models.RestaurantItem
import app.order.terminalSelector.SelectorEmptyState
import app.order.terminalSelector.TerminalSelectorData
import app.order.terminalSelector.TerminalSelectorError
import app.tooltip.SelectorTopBar
import app.ui.controls.ButtonConfirm
import app.ui.controls.InfoCard
import arora.multiplatform.components.application.menu.component.orderDestination.selector.inHall.InHallTerminalSelectorComponent

@Composable
fun InHallTerminalSelectorScreen(
    component: InHallTerminalSelectorComponent,
    restaurantItem: RestaurantItem?,
    onOpenRestaurantSlot: (String) -> Unit,
    strings: PickupLocalization,
) {
    // subscribeAsState turns the Decompose Value into Compose State, so reading value below
    // recomposes this screen on every new state.
    val stateControl = component.state.subscribeAsState()
    when (val s = stateControl.value) {
        SelectorEmptyState -> {
            // fillMaxHeight(0.6f) limits the box to 60% of the available height, and the spinner
            // is centred inside that area.
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.6f),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator(color = MaterialTheme.colorScheme.primary) }
        }

        is TerminalSelectorError -> {
            // The order of the modifiers matters: the outer 16dp clip rounds the surface
            // background, and the inner 8dp clip rounds whatever is drawn inside the 4dp inset.
            // The content lambda is empty.
            InfoCard(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {}
        }

        is TerminalSelectorData -> {

            val items = s.terminals
            Column {
                // weight(1f) gives the scrolling box only the height the column has left after the
                // button is measured, so the button stays on screen however long the terminal list
                // grows.
                Box(
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // From the fifth argument on, the arguments are positional, so they must keep
                    // SelectorTopBar's parameter order. They are the city label, the active
                    // terminal, a callback that opens the restaurant slot with an empty string,
                    // the terminal list, a no-op callback, the selection callback, and true.
                    SelectorTopBar(
                        title = strings.restaurantScreenTitle,
                        subtitle = strings.addressTitle,
                        restaurantItem = restaurantItem,
                        strings.city,
                        s.activeTerminal,
                        { onOpenRestaurantSlot("") },
                        items,
                        {},
                        { component.selectTerminal(it) },
                        true,
                    )
                }
                ButtonConfirm(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(48.dp),
                    onClick = component::onConfirm,
                    text = strings.addressSelectChooseButton,
                    enabled = s.selectButtonEnabled,
                )
            }
        }
    }
}
