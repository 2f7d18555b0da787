package mvi.store.restaurant.selectedRestaurant

/** Loads the restaurant list and the saved choice. */
object StartIntent : RestaurantStore.Intent

/** Loads the list again, keeping the choice while it is still in the list. */
object RefreshIntent : RestaurantStore.Intent

/** Chooses the restaurant with id [point]. */
class SelectIntent(@JvmField val point: String) : RestaurantStore.Intent

/** Checks that the chosen restaurant still takes orders; answered by [UpdateDeliveryTargetsResult]. */
object CheckRestaurantAvailabilityIntent : RestaurantStore.Intent

/** The restaurant choice's name for [SelectIntent]. */
typealias SelectRestaurantAction = SelectIntent

/** The launch screen's request, once configured, to load the restaurants afresh: [StartIntent]. */
fun ClearRestaurantIntent(): RestaurantStore.Intent = StartIntent

/** The restaurant choice's request, after its search is cleared, to list the restaurants again: [RefreshIntent]. */
fun ClearSearchAction(): RestaurantStore.Intent = RefreshIntent

/** The order button's request, before sending, that the chosen restaurant still takes orders: [CheckRestaurantAvailabilityIntent]. */
fun SelectedRestaurantIntent(): RestaurantStore.Intent = CheckRestaurantAvailabilityIntent

/** The menu's name for [RefreshIntent]. */
typealias RefreshSelectedRestaurant = RefreshIntent

/** The menu page's retry after it went back to loading: [RefreshIntent]. */
typealias RestaurantStoreIntent = RefreshIntent
