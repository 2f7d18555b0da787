/*
 * Shows the order destination selector, picking its layout from the restaurant select child's
 * restaurantsState. The error, loading and list layouts each fill the full width and 60% of the
 * height the parent allows. Once the list has loaded, a local flag switches between two views. The
 * first is OrderDestinationSelectorScreen, which gets the order type, delivery, pickup and in-hall
 * children along with the active restaurant. The second is RestaurantSelect. Only the screen's
 * onOpenRestaurantSlot callback sets the flag, and only the screen receives onDismiss.
 */
package app.menu.headerbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.CardUK
import app.addressselect.ui.OrderDestinationSelectorScreen
import app.ui.restaurantSelect.RestaurantSelect
import app.theme.secondaryText
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantListData
import arora.multiplatform.components.restaurantSelect.RestaurantSelectError
import arora.multiplatform.components.restaurantSelect.RestaurantSelectIdle
import arora.multiplatform.components.restaurantSelect.RestaurantSelectLoading

@Composable
fun OrderDestinationSelect(
    component: OrderDestinationSelectComponent,
    onDismiss: () -> Unit,
    title: String? = null,
) {
    // subscribeAsState turns the child's Decompose value into Compose state. As a result, the
    // restaurant child's state decides what the whole selector shows, including the order type
    // screens.
    when (val model = component.restaurantSelectChild.restaurantsState.subscribeAsState().value) {
        is RestaurantSelectError -> {
            // fillMaxHeight(0.6f) takes 60% of the maximum height the parent allows; with 800dp
            // available, the card is 480dp tall.
            CardUK(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.6f)) {
                ErrorState(component)
            }
        }

        // Idle draws nothing, so the selector has no height until restaurants load or fail.
        RestaurantSelectIdle -> Unit

        // The loading box has the same 60% height as the error and list layouts, so the sheet
        // keeps its size while restaurants load.
        RestaurantSelectLoading -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.6f)
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
            }
        }

        is RestaurantListData -> {
            // Switches between the order type screens and the restaurant list
            val isRestaurantSelectOpen = remember { mutableStateOf(false) }
            // The flag is remembered inside this branch only. If the state leaves
            // RestaurantListData and later returns, the flag starts again at false, which shows
            // the order type screens.
            Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.6f)) {
                // title defaults to null, in which case no heading is drawn and the content starts
                // at the top of the column.
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        color = MaterialTheme.colorScheme.secondaryText,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                // Nothing in this function sets the flag back to false. The restaurant list
                // therefore stays shown for as long as this branch is composed. The argument
                // passed to onOpenRestaurantSlot is ignored, and any call only sets the flag.
                if (isRestaurantSelectOpen.value) {
                    // Choosing a restaurant closes the whole selector (the restaurant select's
                    // onFinished).
                    RestaurantSelect(component.restaurantSelectChild)
                } else {
                    // The restaurant list opens from these screens, which get the active
                    // restaurant as the current restaurant data.
                    OrderDestinationSelectorScreen(
                        orderTypeSelectComponent = component.orderTypeChild,
                        addressSelectComponent = component.deliveryChild,
                        pickupComponent = component.pickupChild,
                        restaurantItem = model.activeRestaurant,
                        inHallTerminalSelectComponent = component.inHallChild,
                        onOpenRestaurantSlot = { _ -> isRestaurantSelectOpen.value = true },
                        onDismiss = onDismiss,
                    )
                }
            }
        }
    }
}

/** [OrderDestinationSelect] in the compiled form the menu page's list items call (composer, changed, defaults). */
@Composable
fun OrderDestinationSelect(
    component: OrderDestinationSelectComponent, onDismiss: Function0<*>, title: String?,
    composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int,
) = OrderDestinationSelect(component, { onDismiss() }, title)
