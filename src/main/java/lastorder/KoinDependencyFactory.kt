/*
 * Resolves one dependency from the Koin scope of LastOrderComponent2, chosen by the integer kind
 * fixed at construction. As a zero-argument function, it returns the instance typed as Any, so
 * callers must cast.
 */
package lastorder

import core.eventbus.orderCreated.OrderCreatedEventBus
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import org.koin.core.component.get

class KoinDependencyFactory(
    private val component: LastOrderComponent2,
    private val kind: Int
) : () -> Any {

    /**
     * Kinds 0 to 3 map to fixed store and provider types; any other value, negatives included,
     * resolves OrderCreatedEventBus.
     */
    override fun invoke(): Any = when (kind) {
        0 -> component.get<LocalizationProvider>()
        1 -> component.get<OrderDetailsStore>()
        2 -> component.get<OrderStatusStore>()
        3 -> component.get<ClientStateStore>()
        else -> component.get<OrderCreatedEventBus>()
    }
}
