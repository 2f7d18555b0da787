/*
 * Drives one order from submission to a final result and exposes progress as a state flow plus
 * one-shot effects. StartSending and RetrySending call sendOrder, which submits the client's order
 * data, saves the new order id and hands the request to processSendOrder. That step either
 * finishes the order or, for a payment outcome, calls dispatchPaymentAction to enter
 * OnlinePaymentWaitingState and emit a link or form effect. PayOnline acts only in that waiting
 * state: it moves to processing and polls the payment status, using pollAttempts shared across the
 * recursive polls.
 */
package mvi.store.order.sendOrder

import androidx.media3.common.audio.b_2
import core.eventbus.orderCreated.OrderCreatedEventBus
import core.eventbus.orderCreated.OrderCreatedRefreshEvent
import core.eventbus.orderCreated.OrderCreatedSyncEvent
import feature.order.orderProcessing.domain.repository.OrderProcessingRepository
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import feature.order.sendOrder.domain.repository.SendOrderRepository
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success
import module.common.service.Analytics
import module.common.service.SuccessOrderEvent
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.clientState.ClientStateStore
import orderstatus.OrderStatus
import payment.LinkType
import order.processing.errors.OrderCompleted
import order.processing.errors.OrderError
import order.processing.errors.OrderRejected
import order.processing.errors.OrderSucceeded
import order.processing.errors.ProcessingError
import sendorder.SendOrderRequest
import timestamp.Timestamp

class SendOrderStoreImpl(
    private val sendOrderRepository: SendOrderRepository,
    private val orderProcessingRepository: OrderProcessingRepository,
    private val orderInfoRepository: OrderInfoRepository,
    private val clientStateStore: ClientStateStore,
    private val orderCreatedEventBus: OrderCreatedEventBus,
    private val analytics: Analytics
) : SendOrderStore {
    /**
     * Starts idle; each transition below replaces the whole state value rather than editing it.
     */
    override val state = MutableStateFlow<SendOrderStore.State>(IdleState)
    /**
     * Created with default settings, so an effect emitted while nothing collects is dropped, and
     * emit suspends until active collectors take it.
     */
    override val effects = MutableSharedFlow<SendOrderEffect>()

    /**
     * Counts failed status requests of the current poll; PayOnline resets it before each poll
     * starts, so every poll gets its own three-retry budget.
     */
    private var pollAttempts = 0

    override suspend fun dispatchEvent(event: SendOrderStore.Event) {
        when (event) {
            // The current state is not reset here, unlike RetrySending.
            StartSending -> sendOrder()

            RetrySending -> {
                // Clearing the previous error state first lets observers see the retry start
                // before the new send result arrives.
                state.update { IdleState }
                sendOrder()
            }

            PayOnline -> {
                // Any other state, including processing after an earlier PayOnline, makes this
                // intent a no-op.
                val sendOrderState = state.value as? OnlinePaymentWaitingState
                if (sendOrderState != null) {
                    // The success analytics event is sent only when order data is present.
                    val orderData = clientStateStore.state.value.orderData
                    if (orderData != null) {
                        analytics.track(
                            SuccessOrderEvent(
                                order = b_2.O(orderData.products, sendOrderState.orderId)
                            )
                        )
                    }
                    state.update {
                        OnlinePaymentProcessingState(
                            orderId = sendOrderState.orderId,
                            orderNumber = sendOrderState.orderNumber,
                            orderStatus = OrderStatus.PAYMENT_PROCESSING
                        )
                    }
                    pollAttempts = 0
                    // Polling runs in the caller's coroutine, so dispatching PayOnline suspends
                    // until polling reaches a final state.
                    pollPaymentStatus()
                }
            }
        }
    }

    private suspend fun sendOrder() {
        // Everything below, including processSendOrder and its state updates, runs on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            val sendOrderResult = sendOrderRepository.send(clientStateStore.state.value.orderData)
            when (sendOrderResult) {
                is Failure -> {
                    // A failure without a message produces an error state with an empty text.
                    state.update { OrderCreatingErrorState(sendOrderResult.message.orEmpty()) }
                }

                is Success -> {
                    when (val sendOrderRequest = sendOrderResult.value) {
                        null -> {
                            // A successful call that returns no request is still treated as a
                            // creation error.
                            state.update { OrderCreatingErrorState("send order was completed with null") }
                        }

                        else -> {
                            // This success state is transient; processSendOrder replaces it with a
                            // completion, error or payment state.
                            state.update { OrderCreatingSuccessState(sendOrderRequest) }
                            // Saved before processSendOrder (as sendOrderContinuation does): the menu's last order reads it.
                            orderInfoRepository.saveOrderId(sendOrderRequest.orderId)
                            processSendOrder(sendOrderRequest)
                        }
                    }
                }
            }
        }
    }

    private suspend fun processSendOrder(data: SendOrderRequest) {
        val processResult = orderProcessingRepository.process(data.orderId, data.products, null, null)
        when (processResult) {
            is Failure -> {
                // On failure, a sync event is published before the error state is set.
                orderCreatedEventBus.publish(OrderCreatedSyncEvent)
                state.update { OrderCompleteErrorState(processResult.message.orEmpty()) }
            }

            is Success -> {
                when (val processResultValue = processResult.value) {
                    is ProcessingError -> {
                        orderCreatedEventBus.publish(OrderCreatedSyncEvent)
                        state.update { OrderCompleteErrorState("processing success returns error code: ${processResultValue.code}") }
                    }

                    is OrderRejected -> dispatchPaymentAction(data, LinkType.ExternalLink, processResultValue.link)
                    is OrderError -> dispatchPaymentAction(data, LinkType.HtmlForm, processResultValue.form)
                    is OrderSucceeded -> dispatchPaymentAction(data, LinkType.ExternalLink, processResultValue.link)
                    is OrderCompleted -> {
                        val orderData = clientStateStore.state.value.orderData
                        if (orderData != null) {
                            analytics.track(
                                SuccessOrderEvent(
                                    order = b_2.O(orderData.products, data.orderId)
                                )
                            )
                        }

                        // Refresh event, client state refresh, then the final success state: other
                        // stores are told to reload before observers see completion.
                        orderCreatedEventBus.publish(OrderCreatedRefreshEvent)
                        clientStateStore.dispatch(ClientStateRefreshIntent)
                        state.update { OrderCompleteSuccessState(orderId = data.orderId, orderNumber = data.orderNumber) }
                    }
                }
            }
        }
    }

    // Polls the payment status once a second until it becomes final; request failures are retried three times.
    private suspend fun pollPaymentStatus() {
        // Stops quietly when the state has left processing, for example after a retry reset it.
        val processingState = state.value as? OnlinePaymentProcessingState ?: return
        // A status already at or beyond PAID needs no further requests.
        if (processingState.orderStatus.code >= OrderStatus.PAID.code) return

        val getPaymentStatusRequest = orderInfoRepository.getPaymentStatus(processingState.orderId)
        when (getPaymentStatusRequest) {
            is Failure -> {
                // With the reset in PayOnline, failures at counts 0, 1 and 2 each wait a second
                // and retry; a fourth failure, at count 3, ends in an error state. Successful
                // responses do not reset the count.
                if (pollAttempts < 3) {
                    delay(1_000)
                    pollAttempts += 1
                    pollPaymentStatus()
                } else {
                    state.update { OrderCompleteErrorState(getPaymentStatusRequest.message.orEmpty()) }
                }
            }

            is Success -> {
                val status = getPaymentStatusRequest.value.status
                when {
                    // Codes up to PAYMENT_PROCESSING mean payment is still pending, so polling
                    // continues after a second.
                    status.code <= OrderStatus.PAYMENT_PROCESSING.code -> {
                        delay(1_000)
                        pollPaymentStatus()
                    }

                    status.code == OrderStatus.PAYMENT_FAILED.code -> {
                        state.update { OrderCompleteErrorState("Ошибка оплаты") }
                    }

                    // PAID or any code from ARRIVED upward counts as a paid order.
                    status.code == OrderStatus.PAID.code || status.code >= OrderStatus.ARRIVED.code -> {
                        // The ids are read from the current state because the success branch has
                        // only the status.
                        val paidState = state.value as OnlinePaymentProcessingState
                        state.update { OrderCompleteSuccessState(orderId = paidState.orderId, orderNumber = paidState.orderNumber) }
                        // Here the success state is set before the refreshes, the reverse of the
                        // order used in processSendOrder.
                        clientStateStore.dispatch(ClientStateRefreshIntent)
                        orderCreatedEventBus.publish(OrderCreatedRefreshEvent)
                    }

                    else -> {
                        // Any code matched by none of the branches above keeps polling.
                        delay(1_000)
                        pollPaymentStatus()
                    }
                }
            }
        }
    }

    /**
     * Both link types enter the same waiting state; only the emitted effect differs. The creation
     * time is taken from the UTC system clock.
     */
    private suspend fun dispatchPaymentAction(data: SendOrderRequest, actionType: LinkType, actionData: String) {
        state.update {
            OnlinePaymentWaitingState(
                orderId = data.orderId,
                orderNumber = data.orderNumber,
                type = actionType,
                payload = actionData,
                created = Timestamp(Clock.systemUTC().instant()),
            )
        }
        // The state is updated before the effect, so a collector reacting to the effect already
        // sees the waiting state that PayOnline requires.
        when (actionType) {
            LinkType.ExternalLink -> effects.emit(ExternalLinkOnlinePaymentEffect(data.orderId, data.orderNumber, actionData))
            LinkType.HtmlForm -> effects.emit(HtmlFormOnlinePaymentEffect(data.orderId, data.orderNumber, actionData))
        }
    }
}
