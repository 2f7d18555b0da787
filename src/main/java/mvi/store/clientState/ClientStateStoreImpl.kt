/*
 * Keeps the session's client state in a StateFlow and one-off effects (close, message) in a
 * SharedFlow. Every intent goes through dispatch onto one scope and then through handle. Most
 * branches hand the store itself to an action object. The settings branches copy the loaded
 * details, save them through the repository and reload only on Success.
 */
package mvi.store.clientState

import app.clientstate.effects.CallbackStateUpdater
import app.clientstate.effects.ClientStateFetch
import app.clientstate.effects.EventObserver
import app.clientstate.effects.PriorityUpdater
import app.clientstate.effects.ServiceFeeUpdater
import core.eventbus.RestaurantChangeEventBus
import feature.clientstate.domain.repository.ClientStateRepository
import galvenor.state.SetStateSourceParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.PlatformDefaults
import model.Success
import order.OrderType
import payment.toOrderPaymentType

/** The store's own members, as its actions name it. */
typealias ClientStateStore2 = ClientStateStoreImpl

/**
 * The session's client state: loads it on creation and on every restaurant change, and runs each
 * intent's action (a save through the repository, then a reload) one at a time.
 */
class ClientStateStoreImpl(
    val clientStateRepository: ClientStateRepository,
    val restaurantChangeEventBus: RestaurantChangeEventBus,
) : ClientStateStore {
    val repository get() = clientStateRepository
    val events get() = restaurantChangeEventBus

    /**
     * Starts at ClientStateEmpty until the refresh queued in init replaces it; the handlers read
     * the current order details from here.
     */
    override val state = MutableStateFlow<ClientStateStore.State>(ClientStateEmpty)
    /**
     * With extraBufferCapacity 16, emit can return without suspending while up to 16 effects wait
     * for slow collectors; with no collector, emitted effects are dropped.
     */
    override val effects = MutableSharedFlow<ClientStateStore.Effect>(extraBufferCapacity = 16)
    val alertChannel get() = effects

    /** Whether the loaded settings were written back once (LoadClientStateAction). */
    var saved = false

    // One dispatched coroutine at a time: intents reach the mutex, and run, in the order dispatched.
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())
    /**
     * The lock is held across each whole handler, suspensions included; the single thread alone
     * would let another intent start while one waits on the repository.
     */
    private val mutex = Mutex()

    /**
     * The init block must stay below scope and mutex, since Kotlin initializes in declaration
     * order and dispatch uses both. The refresh is launched before the restaurant-change observer,
     * so it starts first.
     */
    init {
        dispatch(ClientStateRefreshIntent)
        scope.launch { EventObserver(this@ClientStateStoreImpl).run() }
    }

    /**
     * Returns at once; the intent runs later, so state read right after dispatch may not reflect
     * it yet.
     */
    override fun dispatch(intent: ClientStateStore.Intent) {
        scope.launch { mutex.withLock { handle(intent) } }
    }

    /**
     * The branches that need the loaded order (payment type, settings, time, address deletion) do
     * nothing while no order is loaded.
     */
    private suspend fun handle(intent: ClientStateStore.Intent) {
        when (intent) {
            ClientStateRefreshIntent -> refreshState()
            is SelectDeliveryTypeAction -> setOrderType(intent.orderType)
            is SetPaymentTypeIntent -> state.value.orderData?.let { intent.paymentType.toOrderPaymentType(it.order.paymentTypes) }
                ?.let { ChangePaymentTypeAction(this, it)() }
            is SelectPickupTerminalEvent -> SetPickupTerminalAction(this, intent.terminalId)()
            is SelectInHallTerminalEvent -> SetInhallTerminalAction(this, intent.terminalId, intent.table)()
            is ClientStateAddressUpdate -> SetDeliveryAddressAction(this, intent.address)()
            ResetDeliveryAddressIntent -> ResetDeliveryAddressAction(this)()
            is ClientStateAddressEvent -> {
                // With no loaded order, or an order with no address, the ids don't match and
                // nothing is reset.
                if ((state.value as? ClientOrderInfo)?.order?.address?.id == intent.addressId) ResetDeliveryAddressAction(this)()
            }
            is SetPersonCountIntent -> ChangePersonCountAction(this, intent.personCount)()
            is SetConsumerInfoIntent -> SetConsumerInfoAction(this, intent.consumerInfo)()
            is SetOrderNoteIntent -> SetOrderNoteAction(this, intent.note)()
            is UpdateOrderSettingsIntent -> {
                // This return leaves only handle, which releases the mutex; nothing is saved
                // without loaded details.
                val details = state.value.orderData?.order?.details ?: return
                // The transform receives the details as last loaded. A failed save changes no
                // state and emits no effect.
                val result = repository.saveSettings(intent.transform(details))
                if (result is Success) refreshState()
            }
            is ClientStateUpdateIntent -> {
                val details = state.value.orderData?.order?.details ?: return
                val result = repository.saveSettings(details.let {
                    // A null deliveryTime keeps the stored time: (null, true) switches to as soon
                    // as possible and leaves the earlier time saved.
                    it.copy(deliverRightNow = intent.deliverRightNow, deliveryTime = intent.deliveryTime ?: it.deliveryTime)
                })
                // A time chosen in the picker closes it once saved; a failure is the picker's message.
                if (result is Success) {
                    refreshState()
                    // Close is emitted only after the reload finishes, so collectors see the new
                    // state first.
                    if (intent.deliveryTime != null) effects.emit(ClientStateStore.Effect.Close)
                } else if (intent.deliveryTime != null) {
                    // Failures of an as-soon-as-possible change emit nothing; a result that is not
                    // a Failure gives an empty message.
                    effects.emit(ClientStateStore.Effect.Message((result as? model.Failure)?.message.orEmpty()))
                }
            }
            is SetCallbackStateIntent -> CallbackStateUpdater(this, intent.state).run()
            is SetPriorityServiceIntent -> PriorityUpdater(this, intent.active).run()
            is SetServiceFeeIntent -> ServiceFeeUpdater(this, intent.active).run()
            is mvi.store.clientState.Intent -> handle(UpdateOrderSettingsIntent {
                // valueOf needs a ReceiptSendType constant with the delivery method's name, else
                // it throws. handle is called directly because dispatch would wait on the mutex
                // this coroutine already holds.
                it.copy(receiptSendType = settings.ReceiptSendType.valueOf(intent.target.name), receiptRecipient = intent.addressLine)
            })
        }
    }

    /**
     * Callers already inside handle call this directly instead of dispatching the refresh intent,
     * which would queue behind the held mutex.
     */
    suspend fun refreshState() = LoadClientStateAction(this)()

    /** The server doesn't know the app as this session's source yet: tell it. */
    suspend fun refreshAlerts() {
        repository.saveOrder(SetStateSourceParams(PlatformDefaults.DEFAULT_PLATFORM, null))
    }

    suspend fun setOrderType(orderType: OrderType) {
        // Reloads only when ClientStateFetch returns Success; on failure the old state stays.
        if (ClientStateFetch(this, orderType).run() is Success<*>) refreshState()
    }
}
