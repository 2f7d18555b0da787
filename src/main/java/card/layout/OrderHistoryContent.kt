/*
 * Renders the order history screen as a composable function object that is built with a list
 * component and invoked with the scaffold's padding. It subscribes to the component's state and
 * switches between error, loading and data branches. User actions go back to the component through
 * method references or lambdas. An error whose code is 8192 shows a retry card, and any other
 * error shows a full error screen. An empty list shows an empty-state view that returns to the
 * menu; otherwise every item becomes a card in a scrolling column.
 */
package card.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.launch.ErrorScreen
import app.ui.screens.ComposableSlot
import app.ui.screens.CircleProgressIndicator
import app.ui.components.ContentCard
import app.ui.orderhistory.OrderHistoryItemCard
import app.contacts.restaurants.BackTopBar
import orderhistory.DefaultOrderHistoryListComponent
import orderhistory.OrderState
import orderhistory.ErrorState
import orderhistory.OrderItemsData
import orderhistory.error
import orderhistory.onOrderClicked
import orderhistory.onRateOrderPress
import orderhistory.onRepeatOrderPress
import orderhistory.onRetryClick
import orderhistory.returnToMenu
import orderhistory.texts

/**
 * Implementing the composable function type lets an instance be passed anywhere a (PaddingValues)
 * -> Unit content slot is expected.
 */
class OrderHistoryContent(private val component: DefaultOrderHistoryListComponent) :
    @Composable
    (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // subscribeAsState turns the component's Decompose Value into Compose State, so every new
        // state value recomposes this function.
        val state by component.state.subscribeAsState()
        // Copying the delegated state into a local val allows the smart casts to ErrorState and
        // OrderItemsData below, which a delegated property does not permit.
        when (val currentState = state) {
            is ErrorState -> {
                // Only the exact code 8192 takes this branch, which puts the retry card inside the
                // padded, scrolling column; every other code falls through to ErrorScreen.
                if (currentState.code == 8192) {
                    Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                        ContentCard(
                            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp)
                        ) {
                            ComposableSlot(
                                reloadAction = component::onRetryClick
                            )
                        }
                    }
                } else {
                    // component.error() is called again for each text field. Both the button and
                    // the close action rerun loadOrderHistory, so dismissing the error also
                    // reloads the list.
                    ErrorScreen(
                        text = component.error().content.text,
                        title = component.error().content.title,
                        description = component.error().content.description,
                        button = component.error().content.button,
                        onClick = { component.loadOrderHistory() },
                        onClose = { component.loadOrderHistory() }
                    )
                }
            }

            OrderState.Loading -> {
                CircleProgressIndicator()
            }

            is OrderItemsData -> {
                val texts = component.texts
                // The empty-state view fills the whole size and does not apply the scaffold
                // padding, unlike the list branch below.
                if (currentState.items.isEmpty()) {
                    BackTopBar(
                        modifier = Modifier.fillMaxSize(),
                        // drawable resource id
                        iconRes = 2131230868,
                        title = texts.emptyTitle,
                        description = texts.emptyDescription,
                        buttonText = texts.emptyButton,
                        onBackPressed = component::returnToMenu,
                    )
                } else {
                    Column(
                        Modifier.fillMaxSize().padding(paddingValues = padding)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Cards are emitted with forEach inside a verticalScroll Column, so all
                        // items are composed at once rather than lazily. Every card gets the same
                        // repeat and rate texts and the same component handlers, while its own
                        // fields come from the item.
                        currentState.items.forEach { item ->
                            OrderHistoryItemCard(
                                clientId = item.id,
                                orderNumber = item.orderNumber,
                                orderDate = item.dateAndTime,
                                orderStatus = item.statusTitle,
                                orderDestination = item.destination,
                                orderDestinationAddress = item.address,
                                orderImages = item.images,
                                orderSum = item.orderPrice,
                                points = item.pointsToAwarded,
                                writeOff = item.pointsToWrittenOff,
                                rating = item.rating,
                                isCancelled = item.isOrderCompleted,
                                orderType = item.orderType,
                                repeatOrderText = texts.repeatOrderText,
                                rateOrderText = texts.rateOrderText,
                                onRepeatOrderClick = component::onRepeatOrderPress,
                                onRateOrderClick = component::onRateOrderPress,
                                callProvider = component::onOrderClicked
                            )
                        }
                    }
                }
            }
        }
    }
}
