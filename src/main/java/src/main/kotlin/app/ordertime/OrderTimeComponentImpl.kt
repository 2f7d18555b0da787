package app.ordertime

import arora.multiplatform.components.application.order.createOrder.orderTimeV2.OrderTimeComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import navigator.SlotHolder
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
     * Resolved on first use from the component's own Koin scope when it has one, otherwise from
     * the root scope. SYNCHRONIZED makes concurrent first reads resolve only once.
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
     * Uses the same scope choice as orderTimeStore.
     */
    internal val clientStateStore: Lazy<ClientStateStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val target: Any = this
        if (target is KoinScopeComponent) {
            target.scope
        } else {
            GlobalContext.get().scopeRegistry.rootScope
        }.get<ClientStateStore>()
    }
    // Out of the build until the time pickers (TimeSelectDefaultComponentImpl, OrderTimeSelectRangeComponent) compile (issue 14):
    /**
     * Each picker has its own slot, so config and result types never mix.
     */
    private val defaultTimePickerSlot = SlotHolder<DefaultConfig>()
    private val rangedTimePickerSlot = SlotHolder<RangeConfig>()
    // /**
    //  * The child factories are told apart by index: 0 for the default picker, 1 for the ranged one.
    //  */
    // private val defaultTimePicker = AppGraph.createPicker<TimePickerConfig, TimePickerResult>(
    //     this, defaultTimePickerSlot, "DefaultTimePicker", true, PickerChildFactory(this, 0)
    // )
    // private val rangedTimePicker = AppGraph.createPicker<RangedTimePickerConfig, RangedTimePickerResult>(
    //     this, rangedTimePickerSlot, "RangedTimePicker", true, PickerChildFactory(this, 1)
    // )

    /**
     * All three jobs start on the component's coroutine scope as soon as it is constructed.
     */
    init {
        scope.launch { EventDispatcher(this@OrderTimeComponentImpl).dispatchInit() }
        scope.launch { with(StateObserver(this@OrderTimeComponentImpl)) { observe() } }
        scope.launch { EffectCollector(this@OrderTimeComponentImpl).collectEffects() }
    }

    /** What StateObserver maps the two stores' states to. */
    internal fun stateObserver(sectionState: SectionState) {
        update { sectionState }
    }

    override fun onTimeSelected(variant: Variant) {
        // Selections made before data is loaded are dropped, with no feedback event and no
        // dispatch.
        if (state.value is OrderTimeContent) {
            publish(FeedbackOrderTime.SelectOrderTime(variant))
            scopeLaunchDispatch(variant)
        }
    }

    private fun scopeLaunchDispatch(variant: Variant) {
        scope.launch {
            // The intent carries only whether the variant is ASAP. Every other variant dispatches
            // asap = false.
            orderTimeStore.value.dispatch(
                OrderTimeIntent(
                    asap = variant is AsapVariant
                )
            )
        }
    }

    // Out of the build until the time pickers (TimeSelectDefaultComponentImpl, OrderTimeSelectRangeComponent) compile (issue 14):
    // override fun onBack() {
    //     val data = state.value as OrderTimeComponent.Model.Data
    //     // Delivery orders use the delivery minimum time. Every other order type uses the default
    //     // minimum.
    //     val minTime = when (data.orderType) {
    //         OrderType.DELIVERY -> sdkConfig().current().orderTime.deliveryMinTime
    //         else -> sdkConfig().current().orderTime.defaultMinTime
    //     }
    //     val type = (state.value as OrderTimeComponent.Model.Data).type
    //     // Hours with minutes opens the default picker, and periods opens the ranged one. Both use
    //     // the same minTime.
    //     when (type) {
    //         OrderTimeType.HOURS_WITH_MINUTES -> {
    //             val config = TimePickerConfig(
    //                 minTime = minTime
    //             )
    //             defaultTimePickerSlot.navigate({ config }) { _, _ -> }
    //         }

    //         OrderTimeType.PERIODS -> {
    //             val config = RangedTimePickerConfig(
    //                 minTime = minTime
    //             )
    //             rangedTimePickerSlot.navigate({ config }) { _, _ -> }
    //         }
    //     }
    // }

    // Dismisses both pickers.
    override fun onClose() {
        defaultTimePickerSlot.navigate({ null }) { _, _ -> }
        rangedTimePickerSlot.navigate({ null }) { _, _ -> }
    }

    // /**
    //  * startState is backed by the ranged picker and endState by the default picker.
    //  */
    // override val startState: StateHolder<RangedTimePickerConfig?>
    //     get() = rangedTimePicker

    // override val endState: StateHolder<TimePickerConfig?>
    //     get() = defaultTimePicker
}
