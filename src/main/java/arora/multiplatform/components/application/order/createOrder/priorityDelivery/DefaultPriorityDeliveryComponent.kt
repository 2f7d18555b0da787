/*
 * Drives the priority-delivery toggle. Restaurant and client store states are combined into pairs
 * for RestaurantStateCollector, which gets this component. setEnabled pushes the choice to
 * CreateOrderStore and mirrors it locally. onClick and onDismiss fill and empty a child slot, and
 * the slot's component receives onDismiss.
 */
package arora.multiplatform.components.application.order.createOrder.priorityDelivery

import arora.multiplatform.components.application.order.createOrder.priorityDelivery.slot.DefaultPriorityDeliverySlotComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import extensions.componentScope
import extensions.createChildSlot
import holder.StateHolder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.order.createOrder.CreateOrderStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import navigator.SlotHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DefaultPriorityDeliveryComponent(private val componentContext: ComponentContext) :
    PriorityDeliveryComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val createOrderStore: CreateOrderStore by lazy { get() }
    private val scope = componentScope()
    private val restaurantstateStore: RestaurantStore by lazy { get() }
    private val clientsateStore: ClientStateStore by lazy { get() }

    private val mutableState: StateHolder = u_2.h(InitialPriorityDeliveryState)
    override val state: StateHolder = mutableState

    init {
        scope.launch {
            // combine waits until both stores have emitted, then pairs their latest values on
            // every change of either.
            combine(
                restaurantstateStore.state,
                clientsateStore.state
            ) { restaurantState, clientState -> restaurantState to clientState }
                .collect(RestaurantStateCollector(this@DefaultPriorityDeliveryComponent))
        }
    }

    private val eventRelay = SlotHolder<Unit>()
    /**
     * The configuration is Unit, so the slot is either empty or holds one child; onClick's
     * transformer returns Unit to fill it, and onDismiss returns null to empty it.
     */
    override val slot = createChildSlot(
        source = eventRelay,
        serializer = null,
        handleBackButton = true,
        childFactory = { _, ctx -> DefaultPriorityDeliverySlotComponent(ctx, ::onDismiss) }
    )

    override fun onClick() {
        eventRelay.navigate({ Unit }, { _, _ -> })
    }

    override fun setEnabled(checked: Boolean) {
        val currentState = state.value
        // Any model other than the enabled one ignores the toggle.
        if (currentState is PriorityDeliveryEnabledModel) {
            scope.launch {
                createOrderStore.setPriorityDelivery(checked)
            }
            // The local copy changes at once while the store update runs in a coroutine; it keeps
            // the title and isDisabled read above.
            v_2.L(mutableState) { currentState.copy(activeCheckBox = checked) }
        }
    }

    override fun onDismiss() {
        eventRelay.navigate({ null }, { _, _ -> })
    }

}
