/*
 * Drives an order's date-and-time range picker. It resolves its two stores from Koin on first use,
 * starts two coroutines in the component's scope, and turns the user's actions into
 * OrderTimeSelectStore intents. The Init intent is sent during construction, so it comes before
 * any later selection or Back intent.
 */
package app.order.timeselect

import app.text.model.DisplayItem
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import callback.TimeSelectCallback
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.extensions.coroutines.states
import component.BaseComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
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
     * SYNCHRONIZED makes the init block and the launched coroutines share one store instance even
     * if they touch it at the same moment. The provider returns Any, which is why each use below
     * casts the store.
     */
    internal val orderTimeSelectStore by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinStoreProvider(KoinStoreProvider.Source.ORDER_TIME, this)
    )

    internal val clientStateStore by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinStoreProvider(KoinStoreProvider.Source.CLIENT_STATE, this)
    )

    /**
     * Labels are read from resources once, when the component is built.
     */
    override val slots = Localization(
        title = title,
        dateLabel = resources().strings.orderTime.dateLabel,
        timeSelectTitle = resources().strings.orderTime.rangeTimeSelectTitle,
        applyButton = resources().strings.orderTime.save,
    )

    init {
        // Both stores are observed for as long as the component's scope is alive.
        coroutineScope.launch {
            LoadOrderTimeCoroutine(this@OrderTimeSelectRangeComponent).load()
        }

        coroutineScope.launch {
            ClientStateObserverCoroutine(this@OrderTimeSelectRangeComponent).observe()
        }

        (orderTimeSelectStore as OrderTimeSelectStore).accept(
            OrderTimeSelectIntent.Init(coroutineScope)
        )
    }

    /** Closes the picker through its owner's callback (the client store's Close and Message effects). */
    fun deps() {
        onComplete?.invoke()
    }

    /**
     * Navigation goes back first, and then the store receives the Back intent.
     */
    override fun onBack() {
        NavigationCoordinator.goBack()
        (orderTimeSelectStore as OrderTimeSelectStore).accept(OrderTimeSelectIntent.Back)
    }

    /**
     * Only the chosen item's rowValue reaches the store. The start picker sends SelectDay and the
     * end picker sends SelectTime.
     */
    override fun onStartSelected(day: DisplayItem) {
        (orderTimeSelectStore as OrderTimeSelectStore).accept(OrderTimeSelectIntent.SelectDay(day.rowValue))
    }

    override fun onEndSelected(time: DisplayItem) {
        (orderTimeSelectStore as OrderTimeSelectStore).accept(OrderTimeSelectIntent.SelectTime(time.rowValue))
    }

}
