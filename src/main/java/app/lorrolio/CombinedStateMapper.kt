/*
 * Maps auth, restaurant and points states into one header slot value. The result is Hidden unless
 * a restaurant is selected, not loading, and set for delivery or table. Otherwise it is QRCode for
 * delivery or Points for table, with formatted points only for an authorized user.
 */
package app.lorrolio

import app.auth2.AuthState
import app.auth2.Authorized
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import mvi.store.restaurant.selectedRestaurant.getDeliveryTarget
import mvi.store.restaurant.selectedRestaurant.isLoadingOrRefresh
import mvi.store.user.userPoints.DisabledState
import mvi.store.user.userPoints.InitialState
import mvi.store.user.userPoints.UserPointsStore

internal class CombinedStateMapper(private val owner: MenuHeaderSlotsComponentImpl) {

    fun map(
        userInfo: AuthState,
        restaurantState: RestaurantStore.State,
        pointsState: UserPointsStore.State
    ): Params {
        if (restaurantState !is SelectedRestaurantState || restaurantState.isLoadingOrRefresh()) {
            return Hidden
        }

        val deliveryTarget = restaurantState.getDeliveryTarget()
        // A missing delivery target counts as neither mode, so it falls through to Hidden.
        val isDelivery = deliveryTarget?.isDelivery ?: false
        val isTable = deliveryTarget?.isTable ?: false
        if (!isDelivery && !isTable) return Hidden

        val localization = owner.localizationProvider.strings.menu
        // Only loaded data yields text, e.g. 150 points become "150", a space and pointsSign;
        // every other points state gives an empty string rather than null.
        val formattedPoints = when (pointsState) {
            is UserPointsStore.State.Data -> {
                "${pointsState.points.toInt()} ${localization.pointsSign}"
            }
            is UserPointsStore.State.Error, UserPointsStore.State.Loading, UserPointsStore.State.Refreshing, InitialState, DisabledState -> {
                ""
            }
        }

        // Delivery is checked first, so a target flagged as both delivery and table maps to
        // QRCode.
        return if (isDelivery) {
            when (userInfo) {
                is Authorized -> QRCode(true, formattedPoints)
                else -> QRCode(false, null)
            }
        } else {
            val isAuthorized = userInfo is Authorized
            Points(isAuthorized, if (isAuthorized) formattedPoints else null)
        }
    }
}
