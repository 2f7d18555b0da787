package app.order.timeselect

import app.text.model.DisplayItem
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import callback.TimeSelectCallback
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.extensions.coroutines.states
import component.BaseComponent
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectIntent
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore

class OrderTimeSelectRangeComponent(
    componentContext: ComponentContext,
    private val onComplete: TimeSelectCallback?,
    title: String
) : BaseComponent(componentContext, DefaultValue), TimeSelectRangeComponent {

    /**
     * SYNCHRONIZED means concurrent first reads resolve the store only once. The value is typed
     * Any, so each use casts it.
     */
    private val orderTimeSelectStore by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinStoreProvider(KoinStoreProvider.Source.ORDER_TIME, this)
    )

    private val clientStateStore by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinStoreProvider(KoinStoreProvider.Source.CLIENT_STATE, this)
    )

    /**
     * These strings are read once, at construction. Only the title comes from the caller.
     */
    override val uiState = OrderTimeLocalization(
        title = title,
        dateLabel = dependencies().resources().strings.dateLabel,
        timeTitle = dependencies().resources().strings.timeSelectTitle,
        actionText = dependencies().resources().strings.applyButton,
    )

    init {
        // Both stores are observed for as long as the component's scope is alive.
        lifecycleScope.launch {
            (orderTimeSelectStore as OrderTimeSelectStore).states.collect { }
        }

        lifecycleScope.launch {
            (clientStateStore as ClientStateStore).states.collect { }
        }

        (orderTimeSelectStore as OrderTimeSelectStore).accept(
            OrderTimeSelectIntent.Init(lifecycleScope)
        )
    }

    override fun onBack() {
        // The screen is popped from navigation first, and only then does the store receive Back.
        navigate { it.dropLast(1) }
        (orderTimeSelectStore as OrderTimeSelectStore).accept(OrderTimeSelectIntent.Back)
    }

    /**
     * A start selection is a day and an end selection is a time. Only each item's rowValue reaches
     * the store.
     */
    override fun onStartSelected(day: DisplayItem) {
        (orderTimeSelectStore as OrderTimeSelectStore).accept(OrderTimeSelectIntent.SelectDay(day.rowValue))
    }

    override fun onEndSelected(time: DisplayItem) {
        (orderTimeSelectStore as OrderTimeSelectStore).accept(OrderTimeSelectIntent.SelectTime(time.rowValue))
    }

}
