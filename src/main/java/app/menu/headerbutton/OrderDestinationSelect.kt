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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.common.audio.CardUK
import app.ordertype.OrderTypeSelectorScreens
import app.restaurantselect.RestaurantSelectList
import app.theme.secondaryText
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantListData
import arora.multiplatform.components.restaurantSelect.RestaurantSelectError
import arora.multiplatform.components.restaurantSelect.RestaurantSelectIdle
import arora.multiplatform.components.restaurantSelect.RestaurantSelectLoading

/**
 * Selection sheet driven by the restaurant select child's model. Every state except Idle fills 60%
 * of the available height.
 */
@Composable
fun OrderDestinationSelect(
    component: OrderDestinationSelectComponent,
    onDismiss: () -> Unit,
    title: String? = null,
) {
    when (val model = component.restaurantSelectChild().model.collectAsState().value) {
        is RestaurantSelectError -> {
            // Error, loading and data share the 0.6 height fraction, so the sheet keeps its size
            // as the model changes.
            CardUK(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.6f)) {
                ErrorState(component)
            }
        }

        RestaurantSelectIdle -> Unit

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
            Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.6f)) {
                // The heading appears only when a caller passes a title. The default null leaves
                // it out.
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
                // The open flag is remembered inside this branch only. If the model leaves
                // RestaurantListData and comes back, the order type screens show first again.
                if (isRestaurantSelectOpen.value) {
                    // The list's first callback ignores its argument and switches back to the
                    // order type screens. onDismiss closes the whole selector.
                    RestaurantSelectList(
                        component.restaurantSelectChild(),
                        { _ -> isRestaurantSelectOpen.value = false },
                        onDismiss,
                    )
                } else {
                    // The restaurant list opens from these screens, which get model.restaurantItem
                    // as the current restaurant data.
                    OrderTypeSelectorScreens(
                        orderTypeComponent = component.orderTypeChild(),
                        deliveryAddressComponent = component.deliveryChild(),
                        pickupSelectComponent = component.pickupChild(),
                        restaurantSelectListData = model.restaurantItem,
                        inHallTerminalSelectComponent = component.inHallChild(),
                        onRestaurantSelectClick = { _ -> isRestaurantSelectOpen.value = true },
                        onDismiss = onDismiss,
                    )
                }
            }
        }
    }
}
