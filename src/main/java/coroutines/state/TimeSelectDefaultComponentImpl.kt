/*
 * Backs the default order-time picker. User picks are forwarded as intents to an order-time-select
 * store, whose state is mapped into this component's state, while client-state effects decide when
 * the navigator is invoked. Both stores are resolved lazily through TimeSelectStoreProvider.
 * Construction starts two collecting coroutines on scope and then sends Init with that same scope
 * to the store.
 */
package coroutines.state

import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectIntent.Back
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectIntent.Init
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectIntent.SelectDay
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectIntent.SelectHour
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectIntent.SelectMinute
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectIntent.Apply
import navigation.NavigatorCompat
import app.text.model.DisplayItem

internal class TimeSelectDefaultComponentImpl(
        componentContext: ComponentContext,
        internal val navigator: NavigatorCompat,
        title: String
) : BaseComponent(
        componentContext,
        TimeSelectState.Initial
), TimeSelectDefaultComponent {

        /**
         * Index 0 resolves the order-time-select store and any other index the client-state store;
         * a mismatched index makes the cast fail.
         */
        internal val orderTimeSelectStore: Lazy<OrderTimeSelectStore> = lazy {
                TimeSelectStoreProvider(this, 0)
                        .invoke() as OrderTimeSelectStore
        }
        internal val clientStateStore: Lazy<ClientStateStore> = lazy {
                TimeSelectStoreProvider(this, 1)
                        .invoke() as ClientStateStore
        }
        /**
         * The labels are read from localization once during construction; only the title comes
         * from the caller.
         */
        private val viewState: Localization = Localization(
                applyButton = localization().orderTime.save,
                daysLabel = localization().orderTime.dateLabel,
                hoursLabel = localization().orderTime.hourLabel,
                minutesLabel = localization().orderTime.minLabel,
                title = title
        )

        init {
                scope.launch {
                        TimeSelectStateCollector(this@TimeSelectDefaultComponentImpl)()
                }
                scope.launch {
                        ClientStateEffectSubscriber(this@TimeSelectDefaultComponentImpl)()
                }
                // This first access resolves the store, and Init hands it the component's scope to
                // launch its work in.
                timeSelectStore().accept(Init(scope))
        }

        fun timeSelectStore(): OrderTimeSelectStore {
                return orderTimeSelectStore.value
        }

        /**
         * Returns the localization built at construction rather than a value driven by a store.
         */
        override val slots: Localization
                get() = viewState

        override fun onBack() {
                timeSelectStore().accept(Back)
        }

        /**
         * The callbacks map start to day, slot to hour and end to minute, and each one passes only
         * the item's rowValue.
         */
        override fun onEndSelected(minute: DisplayItem) {
                timeSelectStore().accept(SelectMinute(minute.rowValue))
        }

        override fun onSlotSelected(hour: DisplayItem) {
                timeSelectStore().accept(SelectHour(hour.rowValue))
        }

        override fun onStartSelected(day: DisplayItem) {
                timeSelectStore().accept(SelectDay(day.rowValue))
        }

        /** The chosen day, hour and minute become the order's time. */
        override fun onApplyButtonClicked() {
                timeSelectStore().accept(Apply)
        }
}
