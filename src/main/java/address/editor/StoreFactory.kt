/*
 * A zero-argument function that, when called, fetches one of four Koin dependencies from the
 * editor component, picked by a fixed index.
 */
package address.editor

import core.location.UserLocationManager
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import org.koin.core.component.get

class StoreFactory(
    val component: AddressEditor,
    val index: Int
) : () -> Any {
    /**
     * Indexes 0 to 2 pick their own types; any other value, such as 5 or -1, gives
     * ClientStateStore.
     */
    override fun invoke(): Any = when (index) {
        0 -> component.get<RestaurantStore>()
        1 -> component.get<DeliveryAddressStore>()
        2 -> component.get<UserLocationManager>()
        else -> component.get<ClientStateStore>()
    }
}
