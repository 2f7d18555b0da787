package dalveTo

import arora.multiplatform.components.application.features.order.orderDetails.dalveTo.DalveToComponent
import kotlinx.coroutines.flow.FlowCollector
import map.address.DeliveryPoint
import mvi.utils.store.Loaded
import orderstatus.OrderSummary

/**
 * The order status store's states as the courier map shows them ([kind] 1, StateCollector's): the
 * courier where the order's status places it, hidden while no position is known.
 */
internal class StateMappingCollector(
    private val component: DefaultDalveToComponent,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val courier = ((value as? Loaded<*>)?.data as? OrderSummary)?.courierLocation
        val latitude = courier?.latitude
        val longitude = courier?.longitude
        val model = if (latitude != null && longitude != null) {
            DalveToComponent.Model.Visible(null, DeliveryPoint(latitude, longitude))
        } else {
            DalveToComponent.Model.Hidden
        }
        component.dispatch { model }
    }
}
