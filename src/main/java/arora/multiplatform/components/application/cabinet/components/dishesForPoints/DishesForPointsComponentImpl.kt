/*
 * Backs the screen of dishes bought with points by keeping the component's model in step with
 * three injected stores. On creation loadData refreshes the points and dishes stores, combines
 * their states with the cart's, and turns each combination into a DishesForPointsData that
 * DishesModelCollector writes through reduce. addDish and removeDish first rewrite the shown
 * points as balance minus the points the cart already spends, then send work to the cart store
 * from the component scope.
 */
package arora.multiplatform.components.application.cabinet.components.dishesForPoints

import com.arkivanov.decompose.ComponentContext

import base.BaseComponent

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import mvi.store.cart.CartStore
import mvi.store.user.dishesForPoints.DishesForPointsStore
import mvi.store.user.dishesForPoints.DishesLoaded
import mvi.store.cart.CartQuantityChange
import mvi.store.user.userPoints.UserPointsStore.State.Error as UserPointsError
import mvi.store.user.userPoints.UserPointsStore

import org.koin.core.component.get

import dishes.DishItem

import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.Product
import state.StateHolder

/**
 * Shows DishesForPointsLoading until the first combined emission replaces it.
 */
class DishesForPointsComponentImpl internal constructor(
    componentContext: ComponentContext
) : BaseComponent(
    componentContext = componentContext,
    initialModel = DishesForPointsLoading
), DishesForPointsComponent {
    override val userInfo: StateHolder get() = state


    /**
     * Each store is resolved from Koin on first use and then reused; SYNCHRONIZED means racing
     * threads still resolve it only once.
     */
    private val dishesForPointsStore: DishesForPointsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val userPointsStore: UserPointsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val cartStore: CartStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val localization = localization().dishesForPoints

    // Refreshes the shown points with what the cart already spends
    private fun prepareItem(dish: DishItem) {
        // While the points store is in its error state the shown points are left untouched.
        if (userPointsStore.state.value is UserPointsError) return
        val usingPoints = cartStore.state.value.data.points
        val model = userPointsStore.state.value.data

        val userPoints = model.balance
        val pointsInCart = usingPoints
        val handler = this
        // Only a Data model takes the new points, e.g. a balance of 120 with 30 in the cart shows
        // "90"; a loading or error model is kept as it is.
        handler.reduce { current ->
            (current as? DishesForPointsData)
                ?.copy(points = (userPoints - pointsInCart).toString())
                ?: current
        }
    }

    init {
        loadData()
    }

    override fun loadData() {
        scope.launch {
            userPointsStore.refresh()
            dishesForPointsStore.refresh()
            // Any of the three states emitting rebuilds the model, a cart change included, which
            // resets points to the store's value. Dishes fall back to an empty list unless the
            // dishes store is DishesLoaded, and points stay null unless the points store holds
            // Data.
            combine(
                dishesForPointsStore.state,
                cartStore.state,
                userPointsStore.state
            ) { dishesForPointsState, cartState, userPointsState ->
                Triple(dishesForPointsState, cartState, userPointsState)
            }.map { (dishesForPointsState, _, userPointsState) ->
                DishesForPointsData(
                    dishes = (dishesForPointsState as? DishesLoaded)?.dishesForPoints.orEmpty().filterIsInstance<DishItem>(),
                    points = (userPointsState as? UserPointsStore.State.Data)?.points?.toString(),
                    pointsPlaceholder = localization.yourPoints
                )
            }.collect(DishesModelCollector(this@DishesForPointsComponentImpl))
        }
    }

    override fun navigateBack() {
        NavigationCoordinator.resetNavigation()
    }

    override fun showDishDetails(dish: DishItem) {
        scope.launch {
            NavigationCoordinator.navigate(Product(dish.id, null))
        }
    }

    override fun addDish(dish: DishItem) {
        prepareItem(dish)
        val cart = cartStore.state.value.data.items
        // The index is -1 when the dish is not in the cart yet, and CopyItem gets that index as it
        // is.
        val index = cart.indexOfFirst { it.dishId == dish.id }

        if (userPointsStore.state.value is UserPointsError) return
        // Adds only when current points minus those already in the cart reach both the threshold
        // and the dish price, e.g. 100 points, none in the cart, threshold 50, price 80 adds.
        val currentPoints = userPointsStore.state.value.data
        val availablePoints = currentPoints.value - cartStore.state.value.data.points
        if (availablePoints >= currentPoints.threshold.toInt() && availablePoints >= dish.pointsPrice) {
            scope.launch {
                cartStore.handle(
                    CartStore.Intent.CopyItem(
                        id = dish.id,
                        index = index
                    )
                )
            }
        }
    }

    override fun removeDish(dish: DishItem) {
        prepareItem(dish)
        val cart = cartStore.state.value.data.items
        // For a dish not in the cart the index is -1, getOrNull gives null and the change sent is
        // (-1, -1); otherwise a count of 3 becomes 2.
        val index = cart.indexOfFirst { it.productId == dish.id }
        scope.launch {
            cartStore.handleEvent(CartQuantityChange(index, (cart.getOrNull(index)?.count ?: 0) - 1))
        }
    }
}
