package arora.multiplatform.components.application.order.createOrder.priorityDelivery

import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import order.OrderType
import org.koin.core.component.get

/** Nothing offered: no restaurant, no client state, no priced service or an order type without it. */
data object PriorityDeliveryHiddenModel : PriorityDeliveryComponent.Model

/** What the component shows before the stores are read. */
val InitialPriorityDeliveryState: PriorityDeliveryComponent.Model get() = PriorityDeliveryHiddenModel

/** Shows the priority service for delivery and pickup orders whose client state prices it. */
class RestaurantStateCollector(
    private val component: DefaultPriorityDeliveryComponent,
) : FlowCollector<Pair<RestaurantStore.State, ClientStateStore.State>> {
    override suspend fun emit(value: Pair<RestaurantStore.State, ClientStateStore.State>) {
        val order = value.second.orderData?.order
        val strings = component.get<LocalizationProvider>().strings.priorityDelivery
        val title = when (order?.type) {
            OrderType.DELIVERY -> strings.deliveryTitle
            OrderType.PICKUP -> strings.pickupTitle
            else -> null
        }
        val cost = order?.priorityService?.cost ?: 0.0
        val model = if (value.first.selectedRestaurant() == null || title == null || cost <= 0.0) PriorityDeliveryHiddenModel
        else PriorityDeliveryEnabledModel(isDisabled = false, title = title.replace("%COST", cost.toBigDecimal().stripTrailingZeros().toPlainString()), activeCheckBox = order!!.priorityService.active)
        PriorityDeliveryCollector(component).emit(model)
    }
}
