package mvi.store.order.deliveryPriceStore

import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The DeliveryPriceStore that LambdaDispatcher(15) declares by this name: DeliveryPriceStoreImpl over the parts Koin hands it. */
fun DeliveryPriceStore(clientStateStore: ClientStateStore, restaurantStore: RestaurantStore): DeliveryPriceStore = DeliveryPriceStoreImpl(clientStateStore, restaurantStore)
