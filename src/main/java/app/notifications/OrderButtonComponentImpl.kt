/*
 * Drives the order button: three stores are resolved lazily from Koin through StoreFactory, init
 * mirrors the order button store's state into the model, and a click either shows client messages
 * or starts the restaurant observer. onClick reads the client state store, publishes unseen
 * important messages as ShowMessage events and remembers them in shownMessages. Only when none are
 * left does it dispatch a restaurant intent and launch ObserveRestaurantState. The confirm button
 * of a message whose priority is neither Important nor ImportantCustom calls onClick again, so
 * that click finds the message already shown and moves on.
 */
package app.notifications

import app.alert.AlertChannel
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import arora.multiplatform.utils.navigation.NavigationCoordinator
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import messages.PriorityMessage
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderButton.OrderButtonStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantIntent
import priorities.MessagePriority

internal class OrderButtonComponentImpl(componentContext: ComponentContext) :
    BaseComponent(componentContext, Model.EMPTY),
    OrderButtonComponent {
        /**
         * Each store is created on first use; the index given to StoreFactory picks the class Koin
         * resolves and must match the type argument.
         */
        internal val clientStateStore: ClientStateStore by lazy {
            StoreFactory<ClientStateStore>(0, this).invoke()
        }
        internal val orderButtonStore: OrderButtonStore by lazy {
            StoreFactory<OrderButtonStore>(1, this).invoke()
        }
        internal val restaurantStore: RestaurantStore by lazy {
            StoreFactory<RestaurantStore>(2, this).invoke()
        }

        /** The interface's taps (the menu's OrderButtonImpl sends them); this button sends none. */
        override val button: AlertChannel = MutableSharedFlow()

        @JvmField
        var isProcessing = false
        /**
         * Messages onClick has already published, matched through contains; the list only grows,
         * so onClick publishes each message at most once for this component.
         */
        private val shownMessages = mutableListOf<PriorityMessage>()

        /** The restaurant and client state observer started by the latest click. */
        private var restaurantObserverJob: Job? = null

        fun showMessage(k: PriorityMessage) {
            // Important and ImportantCustom get a single back button; any other priority gets a
            // confirm button that reruns onClick plus a back button created with enabled false.
            val buttons = when (k.priority) {
                MessagePriority.Important, MessagePriority.ImportantCustom -> listOf(
                    MessageButton(
                        id = u_2.E(),
                        text = localization().orderButton.clientStateMessageBackButton,
                        enabled = true,
                        action = NavigationCoordinator::goBack,
                    )
                )
                else -> listOf(
                    MessageButton(
                        id = u_2.E(),
                        text = localization().orderButton.clientStateMessageConfirmOrderButton,
                        enabled = true,
                        action = this::onClick,
                    ),
                    MessageButton(
                        id = u_2.E(),
                        text = localization().orderButton.clientStateMessageBackButton,
                        enabled = false,
                        action = NavigationCoordinator::goBack,
                    ),
                )
            }
            // One ShowMessage is published per call, with the localized title and the message's
            // own text.
            publish(ShowMessage(Message(title = localization().orderButton.clientStateMessageTitle, message = k.message, buttons = buttons)))
        }

        override fun onClick() {
            isProcessing = false
            // Only ClientOrderInfo is handled; any other client state makes the click do nothing.
            when (val state = clientStateStore.state.value) {
                is ClientOrderInfo -> {
                    // Keeps the four important priorities and drops messages already shown; a null
                    // message list stays null. Example: messages A (Important) and B
                    // (ImportantNotBlocking) with A shown on an earlier click gives [B].
                    val messages = shownMessages.let { shownMessages ->
                        state.client.messages?.filter {
                            it.priority == MessagePriority.Important
                                    || it.priority == MessagePriority.ImportantNotBlocking
                                    || it.priority == MessagePriority.ImportantCustom
                                    || it.priority == MessagePriority.ImportantNotBlockingCustom
                        }?.filter { message ->
                            !shownMessages.contains(message)
                        }
                    }
                    // Null or empty means nothing is left to show. Example: a first click with
                    // unseen A and B publishes both, and the next click filters both out and
                    // reaches this branch.
                    if (messages.isNullOrEmpty()) {
                        restaurantStore.dispatch(SelectedRestaurantIntent())
                        // Cancelling the earlier observer leaves at most one restaurant collection
                        // running after repeated clicks.
                        restaurantObserverJob?.cancel()
                        restaurantObserverJob = scope.launch {
                            ObserveRestaurantState(this@OrderButtonComponentImpl).invoke()
                        }
                    } else {
                        // Remaining messages are published in list order and recorded so that the
                        // next click skips them.
                        for (message in messages) {
                            showMessage(message)
                            shownMessages.add(message)
                        }
                    }
                }
                else -> Unit
            }

        }

        init {
            // Mirrors the order button state into the model within the component's scope; reading
            // orderButtonStore here also creates that store.
            scope.launch {
                ObserveOrderButtonState(this@OrderButtonComponentImpl).invoke()
            }
            orderButtonStore.processIntent(scope)
        }
    }
