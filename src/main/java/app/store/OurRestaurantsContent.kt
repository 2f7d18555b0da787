/*
 * Renders the restaurant list screen from the component's observable state, switching between a
 * loaded list, an error screen and a loading indicator. When data is loaded, a scrolling column
 * first hosts the reservation slot, then shows one info card per restaurant. Cards and the error
 * screen call back into the component to place calls, open a reservation, dismiss the slot and
 * navigate back.
 */
package app.store

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.launch.ErrorScreen
import loading.LoadingScreen
import app.ui.slider.Slider
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsData
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsError
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsLoading
import arora.multiplatform.components.application.contacts.ourRestaurants.localizationProvider
import app.contacts.restaurants.PhoneNumber
import app.reservation.slot.Restaurant
import restaurants.OurRestaurant

@Composable
internal fun OurRestaurantsContent(
    component: OurRestaurantsDefaultComponent,
    paddingValues: PaddingValues,
) {
    // subscribeAsState turns the Decompose state value into Compose state, so a new state value
    // recomposes this branch choice.
    when (val state = component.state.subscribeAsState().value) {
        is OurRestaurantsData -> {
            // Each element is cast to OurRestaurant to reach its name, photos, address, phones and
            // reservation flag.
            val restaurants = state.restaurants.map { it as OurRestaurant }
            // Padding comes before verticalScroll, so the insets stay outside the scrolled
            // content.
            Column(
                Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // The slot is placed above the cards and is bound to the component's child slot,
                // so an opened reservation appears here.
                Slider(
                    component = component.childSlot,
                    onDismissSlot = component::onDismissSlot,
                    true,
                    content = ReservationSlotContentLambda,
                )
                // header is null when a restaurant has no photos, and each phone string is wrapped
                // in PhoneNumber. The button label depends on isReservationEnabled: true picks
                // enabledTableReservationButton, false picks disabledTableReservationButton.
                restaurants.forEach { item ->
                    StoreInfoCard(
                        modifier = Modifier,
                        title = item.name,
                        header = item.photos.firstOrNull(),
                        addressTitle = component.localization.address,
                        address = item.address,
                        workTime = item.workTime,
                        workTimeTitle = component.localization.workTime,
                        phoneNumbers = ArrayList(item.phones.map(::PhoneNumber)),
                        onPhoneClick = remember(component) { component::callRestaurant },
                        note = null,
                        reservation = Restaurant(
                            item.id, item.name,
                            if (item.isReservationEnabled) component.localization.enabledTableReservationButton else component.localization.disabledTableReservationButton,
                            item.isReservationEnabled,
                        ),
                        onReservationButtonClick = { component.openReservation(item) },
                    )
                }
            }
        }

        is OurRestaurantsError -> {
            val strings = component.localizationProvider.strings.errorScreen
            // Both callbacks are remembered per component, so the lambdas keep the same identity
            // across recompositions.
            ErrorScreen(
                strings.title,
                strings.message,
                strings.restartButton,
                strings.goToWebsiteButton,
                remember(component) { { component.callRestaurant() } },
                remember(component) { { component.navigateBack() } },
            )
        }

        // Loading is matched by identity, with no is check, because it is a single object.
        OurRestaurantsLoading -> {
            LoadingScreen()
        }
    }
}
