package mvi.store.user.notifications

import app.auth2.AuthState
import app.auth2.Authorized
import app.auth2.ErrorAuthState
import app.auth2.LoadingAuthState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

class ResultCollector(
    private val store: NotificationsStoreImpl
) {
    /**
     * The restaurant state is unused; reloads depend only on the auth result.
     */
    suspend operator fun invoke(
        state: RestaurantStore.State,
        result: AuthState
    ) {
        when (result) {
            is Authorized -> store.dispatch(LoadNotifications)
            ErrorAuthState -> store.dispatch(LoadNotifications)
            // Nothing loads while auth is pending.
            LoadingAuthState -> { /* Ignore */ }
        }
    }
}
