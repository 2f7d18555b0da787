/*
 * Builds the user cabinet component. Four child components get their own child contexts: points,
 * ranks, address, and a GarveNexPresenter under the "history" key. At construction it starts one
 * coroutine in the component scope. That coroutine combines the selected-restaurant state and the
 * user-rank state through SelectedRestaurantCombiner into a CabinetStatus. It keeps that status in
 * statusState and maps it onto a UserInfo2 model through updateModel.
 */
package app.cabinet2

import app.address2.UserAddressComponentImpl
import app.garveNex.GarveNexPresenter
import arora.multiplatform.components.application.cabinet.components.cabinetFeatures.CabinetFeaturesComponent
import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponentImpl
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponentImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import base.BaseComponent
import app.cabinet.UserInfo2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.get
import state.StateHolder

class CabinetFeatures(componentContext: ComponentContext) :
    BaseComponent(componentContext, ComponentBlockDto), CabinetFeaturesComponent {

    /**
     * Resolved from Koin on first read, inside the launched combine below. The synchronized lazy
     * runs its initializer at most once, even if threads race.
     */
    private val restaurantStore: RestaurantStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val userRankStore: UserRankStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Decompose needs child context keys to be unique within one parent, so each child gets a
     * distinct key.
     */
    override val points: UserPointsComponentImpl =
        UserPointsComponentImpl(childContext("points"))

    override val ranks: UserRanksComponentImpl =
        UserRanksComponentImpl(childContext("ranks"))

    override val address: UserAddressComponentImpl =
        UserAddressComponentImpl(childContext("address"))

    override val features: GarveNexPresenter =
        GarveNexPresenter(childContext("history"))

    /**
     * Not a separate holder: userInfo returns the inherited state on every read.
     */
    override val userInfo: StateHolder get() = state

    /** The last status the combine below worked out; kept while the restaurant or the ranks load. */
    @JvmField
    val statusState = MutableStateFlow<CabinetStatus>(Inactive)

    init {
        // Watches the selected restaurant together with the user's ranks
        scope.launch {
            // Combine waits for a first value from each store, then calls the combiner again
            // whenever either state changes.
            combine(
                restaurantStore.state,
                userRankStore.state,
                SelectedRestaurantCombiner(this@CabinetFeatures, null) as suspend (RestaurantStore.State, UserRankStore.State) -> CabinetStatus,
            ).collect { status ->
                statusState.value = status
                // The points card where the restaurant runs its points program, the ranks where the user has them.
                updateModel {
                    // The when covers all four statuses. For example, OnlyRestaurantActive gives
                    // the same UserInfoResponse as BothActive, and Inactive gives UserError.
                    when (status) {
                        BothActive, OnlyRestaurantActive -> UserInfo2.UserInfoResponse
                        OnlyRankActive -> UserInfo2.WithoutLoyaltyCard
                        Inactive -> UserInfo2.UserError
                    }
                }
            }
        }
    }
}
