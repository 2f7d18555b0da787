package mvi.store.restaurant.selectedRestaurant

import app.restaurant.model.RestaurantInfo
import delivery.DeliveryTarget
import restaurantdata.RestaurantDeliveryInfo

/**
 * The loaded restaurants by id and the chosen one, [value], null until the user chooses.
 * [isRefreshing] is set while the list is loaded again.
 */
data class SelectedRestaurantState(
    @JvmField val isRefreshing: Boolean,
    val restaurants: Map<String, RestaurantInfo>,
    val value: RestaurantInfo?,
    @JvmField val deliveryInfo: RestaurantDeliveryInfo?,
) : RestaurantStore.State {

    override val isLoading: Boolean get() = RestaurantStateHelper.isLoadingOrRefreshing(this)
    override val dataOrNull: SelectedRestaurantState get() = this
    override val deliveryTarget: DeliveryTarget? get() = RestaurantStateHelper.getDeliveryTarget(this)
    override val data: SelectedRestaurantState get() = this

    /** The chosen restaurant, under the name app.referral.StoreStateMapper reads. */
    val selected: RestaurantInfo? get() = value

    fun findRestaurant(id: String): RestaurantInfo? = restaurants[id]

    /** The chosen restaurant's points and zones (its delivery info). */
    override val restaurant: RestaurantDeliveryInfo? get() = deliveryInfo

    /** The same delivery info, under the name the zones map reads. */
    val deliveryZones: RestaurantDeliveryInfo? get() = deliveryInfo

    /** The same delivery info, under the name the address map reads its zones by. */
    val deliveryTerritories: RestaurantDeliveryInfo? get() = deliveryInfo

    fun findPoint(id: String) = deliveryInfo?.findPoint(id)

    companion object {
        /** A copy with [isRefreshing] changed; the store marks a refresh with it. */
        @JvmStatic
        @Suppress("FunctionName", "UNUSED_PARAMETER")
        fun `copy$default`(state: SelectedRestaurantState, isRefreshing: Boolean, marker: Any?, mask: Int): SelectedRestaurantState =
            state.copy(isRefreshing = isRefreshing)
    }
}

/** The state's name where the restaurants are read as loaded. */
typealias RestaurantLoaded = SelectedRestaurantState
