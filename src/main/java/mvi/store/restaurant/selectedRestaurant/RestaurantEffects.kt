package mvi.store.restaurant.selectedRestaurant

// The restaurant store's effects that the address editor's RestaurantEffectCollector passes over
// (written from its branches; no member is called).

class LoadingEffect : RestaurantStore.Effect

object NoneEffect : RestaurantStore.Effect

class ClearEffect : RestaurantStore.Effect
