/*
 * Runs the order-time screen. Two stores are resolved lazily from Koin, and three jobs start in
 * init. A time choice is forwarded to the order-time store as an asap intent. On back, a default
 * or ranged picker slot opens depending on the service type, with a minimum time taken from the
 * SDK config. onClose empties both slots, and startState and endState expose the ranged and
 * default picker slots.
 */
package app.ordertime

import arora.multiplatform.components.application.order.createOrder.orderTimeV2.OrderTimeComponent
import base.BaseComponent
import extensions.createChildSlot
import services.ServiceType
import state.StateHolder
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import navigator.SlotHolder
import order.OrderType
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTime.OrderTimeIntent
import mvi.store.order.orderTime.OrderTimeStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import reducers.FeedbackOrderTime

internal class OrderTimeComponentImpl(
    componentContext: ComponentContext
) : BaseComponent(componentContext, DefaultValue), OrderTimeComponent {

    /**
     * Resolved under a lock on first access. It uses this component's Koin scope when it is a
     * KoinScopeComponent, otherwise the root scope of the global Koin context.
     */
    internal val orderTimeStore: Lazy<OrderTimeStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val target: Any = this
        if (target is KoinScopeComponent) {
            target.scope
        } else {
            GlobalContext.get().scopeRegistry.rootScope
        }.get<OrderTimeStore>()
    }
    /**
     * Same lookup as orderTimeStore, but for ClientStateStore.
     */
    internal val clientStateStore: Lazy<ClientStateStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val target: Any = this
        if (target is KoinScopeComponent) {
            target.scope
        } else {
            GlobalContext.get().scopeRegistry.rootScope
        }.get<ClientStateStore>()
    }
    private val defaultTimePickerSlot = SlotHolder<TimePickerConfig>()
    private val rangedTimePickerSlot = SlotHolder<RangedTimePickerConfig>()
    /**
     * Both slots use PickerChildFactory and are told apart only by its second argument, 0 here and
     * 1 below.
     */
    private val defaultTimePicker = createChildSlot(
        defaultTimePickerSlot, null, "DefaultTimePicker", true, PickerChildFactory(this, 0)
    )
    private val rangedTimePicker = createChildSlot(
        rangedTimePickerSlot, null, "RangedTimePicker", true, PickerChildFactory(this, 1)
    )

    init {
        // The jobs receive this and are launched after every field above is set, so they never see
        // an uninitialized store or slot.
        scope.launch(block = LoadJob(this, null))
        scope.launch(block = SyncJob(this, null))
        scope.launch(block = WatchJob(this, null))
    }

    /** What StateObserver maps the two stores' states to. */
    internal fun stateObserver(sectionState: SectionState) {
        update { sectionState }
    }

    override fun onTimeSelected(variant: Variant) {
        // A selection made while the state is not OrderTimeContent is dropped, so neither feedback
        // nor intent is sent.
        if (state.value is OrderTimeContent) {
            publish(FeedbackOrderTime.SelectOrderTime(variant))
            scopeLaunchDispatch(variant)
        }
    }

    private fun scopeLaunchDispatch(variant: Variant) {
        scope.launch {
            // Only the variant's kind carries over: an AsapVariant gives asap = true, and any
            // other Variant gives false.
            orderTimeStore.value.dispatch(
                OrderTimeIntent(
                    asap = variant is AsapVariant
                )
            )
        }
    }

    override fun onBack() {
        // Unless the state is OrderTimeContent, back opens no picker.
        val data = state.value as? OrderTimeContent ?: return
        // DELIVERY uses deliveryMinTime, and every other order type uses defaultMinTime.
        val minTime = when (data.orderType) {
            OrderType.DELIVERY -> sdkConfig().current().orderTime.deliveryMinTime
            else -> sdkConfig().current().orderTime.defaultMinTime
        }
        val type = data.type
        // Service types other than these two open no picker.
        when (type) {
            ServiceType.HOURS_WITH_MINUTES -> {
                val config = TimePickerConfig(
                    minTime = minTime
                )
                // The config is replaced whatever the slot held, and the completion callback does
                // nothing.
                defaultTimePickerSlot.navigate({ config }) { _, _ -> }
            }

            ServiceType.PERIODS -> {
                val config = RangedTimePickerConfig(
                    minTime = minTime
                )
                rangedTimePickerSlot.navigate({ config }) { _, _ -> }
            }
        }
    }

    // Dismisses both pickers.
    override fun onClose() {
        defaultTimePickerSlot.navigate({ null }) { _, _ -> }
        rangedTimePickerSlot.navigate({ null }) { _, _ -> }
    }

    /**
     * The start state is backed by the ranged picker slot and the end state by the default one.
     */
    override val startState: StateHolder
        get() = rangedTimePicker

    override val endState: StateHolder
        get() = defaultTimePicker
}
