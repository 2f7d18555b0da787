/*
 * Renders the address selection screen from the component's state: an error card, nothing, a
 * loading spinner, or the address list with a choose button. In the list state, the addresses or
 * an empty placeholder scroll above a pinned button. Callbacks built from the component are
 * remembered per component, so they keep their identity across recompositions. When the state asks
 * for a message, a banner overlays the bottom, and DelayedDismissEffect calls component.done()
 * three seconds after it appears. All labels come from component.addressMap.
 */
package app.addressselect.ui

import addresslist.AddressList
import addresslist.EmptyAddressList
import app.tooltip.SelectAddressAction
import addresslist.SlotSource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.delivery.selector.AddressSelection
import app.delivery.selector.AddressSelectionEmpty
import app.delivery.selector.AddressSelectionError
import app.delivery.selector.DefaultValue
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import models.RestaurantItem
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import colors.messageBackground
import colors.messageContent
import components.AddressErrorContent
import app.ui.components.CardUK
import designsystem.PrimaryButton
import theme.isAppDarkTheme

/**
 * isDarkTheme defaults to the app theme and only changes the banner text colour; isEditMode is
 * passed to AddressList unchanged, and restaurantItem goes to both list composables.
 */
@Composable
fun AddressSelectScreen(
    component: AddressSelectComponent,
    restaurantItem: RestaurantItem?,
    isEditMode: Boolean,
    onOpenRestaurantSlot: (SlotSource) -> Unit,
    onDismiss: () -> Unit,
    isDarkTheme: Boolean = isAppDarkTheme(),
) {
    // subscribeAsState turns the component's state value into Compose state, so each new state
    // recomposes this screen and the branch is chosen by the state's type.
    when (val state = component.state.subscribeAsState().value) {
        is AddressSelectionError -> CardUK(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .fillMaxHeight(0.6f)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(4.dp)
                .clip(RoundedCornerShape(8.dp)),
        ) {
            AddressErrorContent(component)
        }

        // DefaultValue draws nothing at all.
        DefaultValue -> Unit
        // The spinner is centred in half the available height and tinted with the background
        // colour.
        AddressSelectionEmpty -> Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
            contentAlignment = Alignment.Center,
        ) { CircularProgressIndicator(color = MaterialTheme.colorScheme.background) }

        is AddressSelection -> {
            // Keyed on state.showMessage, so a fresh MutableState is made only when the incoming
            // flag changes; nothing here writes it, so the banner stays for as long as the flag
            // stays true.
            val showMessage = remember(state.showMessage) { mutableStateOf(state.showMessage) }
            // Keyed on the flag value, the effect restarts on each change and cancels the previous
            // wait; when true, DelayedDismissEffect waits 3000 ms and then calls component.done(),
            // and when false it returns at once.
            LaunchedEffect(showMessage.value) {
                DelayedDismissEffect(component, showMessage)
            }
            Box(modifier = Modifier.fillMaxSize()) {
                Column {
                    // weight(1f) gives the scrollable area all the height left after the button,
                    // so the button stays at the bottom while long lists scroll.
                    Box(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                        // With no addresses the placeholder is shown; its slot and select actions
                        // are built with index 0, while the list branch builds them with index 1.
                        if (state.addresses.isEmpty()) {
                            EmptyAddressList(
                                component.addressMap.addressSelectTitle,
                                component.addressMap.deliveryAddresses,
                                restaurantItem,
                                component.addressMap.city,
                                state.deliveryInfo,
                                remember(onOpenRestaurantSlot) { OpenRestaurantSlotAction(0, onOpenRestaurantSlot) },
                                component.addressMap.emptyAddressPlaceholder,
                                remember(component) { AddressSelectAction(component, 0) },
                            )
                        } else {
                            // The three AddressSelectCallback instances map to select (0), remove
                            // (1) and edit (2); each is remembered per component, like
                            // formatAddress, so AddressList receives the same lambdas across
                            // recompositions.
                            AddressList(
                                component.addressMap.addressSelectTitle,
                                component.addressMap.deliveryAddresses,
                                restaurantItem,
                                component.addressMap.city,
                                component.addressMap.newAddressButton,
                                remember(onOpenRestaurantSlot) { OpenRestaurantSlotAction(1, onOpenRestaurantSlot) },
                                remember(component) { AddressSelectAction(component, 1) },
                                remember(component) { AddressSelectCallback(component, 0) },
                                component.addressMap.deleteAddress,
                                component.addressMap.delete,
                                component.addressMap.cancel,
                                remember(component) { component::formatAddress },
                                remember(component) { AddressSelectCallback(component, 1) },
                                state.addresses,
                                remember(component) { AddressSelectCallback(component, 2) },
                                state.selected,
                                state.deliveryInfo,
                                isEditMode,
                            )
                        }
                    }
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
                        onClick = remember(component, state, onOpenRestaurantSlot, onDismiss) {
                            // Rebuilt whenever the state or either callback changes, so the click
                            // sees the current selection; the slot opener is wrapped in a
                            // no-argument lambda with a fixed source.
                            SelectAddressAction(component, { onOpenRestaurantSlot("") }, state, onDismiss)
                        },
                        text = component.addressMap.addressSelectChooseButton,
                        isLoading = state.isLoading,
                    )
                }

                if (showMessage.value) {
                    // Dark theme forces white text; otherwise the theme's messageContent colour is
                    // drawn over messageBackground at 70% alpha.
                    val textColor = if (isDarkTheme) Color.White else MaterialTheme.colorScheme.messageContent()
                    // The 80 dp bottom padding equals the button's 16 dp padding above and below
                    // plus its 48 dp height, so the banner sits just above the button.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(start = 16.dp, end = 16.dp, bottom = 80.dp)
                            .background(
                                MaterialTheme.colorScheme.messageBackground().copy(alpha = 0.7f),
                                RoundedCornerShape(8.dp),
                            )
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 12.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Text(
                            text = state.message,
                            color = textColor,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
            }
        }
    }
}
