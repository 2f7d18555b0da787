package orderhistory

import app.lorrolio.LorroLioComponentImpl
import app.order.timeselect.EffectCollector
import arora.multiplatform.components.application.cabinet.components.orderHistoryList.OrderHistoryListComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import com.arkivanov.decompose.ComponentContext
import component.BaseComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.orderHistory.LoadOrderHistoryIntent
import mvi.store.orderInfo.orderHistory.OrderHistoryStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.inject
import collectors.StateCollector
import contexts.ChildContexts
import core.sharedprefs.SharedPrefsRepository

/**
 * Starts in Loading until the history store delivers its first state.
 */
class OrderHistoryList(componentContext: ComponentContext) :
    BaseComponent(componentContext, Loading), OrderHistoryListComponent {

    /** Стор истории заказов, получаемый из Koin при первом обращении */
    private val orderHistoryStore: OrderHistoryStore by inject()

    internal val orderDetailsStore: OrderDetailsStore by inject()

    private val restaurantStore: RestaurantStore by inject()
    private val settings: SharedPrefsRepository by inject()

    private var reorderEffectsJob: Job? = null

    /**
     * The child key "lorroLio" must stay unique among this component's children.
     */
    private val lorroLioComponent = LorroLioComponentImpl(
        componentContext = ChildContexts.create(this, "lorroLio"),
        onSignIn = {
        }
    )

    init {
        loadOrderHistory()
        // Загружаем данные при создании компонента
    }

    override fun onBack() {
        // Back clears the whole navigation stack instead of popping one screen.
        NavigationCoordinator.resetNavigation()
    }

    override fun onOrderClick(id: String) {
        NavigationCoordinator.navigate(OrderDetailsScreen(orderId = id))
    }

    override fun onTrackOrder(orderId: String) {
    }

    /**
     * The repeat request and the effect collector run as separate coroutines; the collector is
     * started only once and reused by later calls.
     */
    override fun onReorder(orderId: String) {
        coroutineScope.launch {
            repeatOrder(this@OrderHistoryList, orderId = orderId)
        }
        if (reorderEffectsJob?.isActive != true) {
            reorderEffectsJob = coroutineScope.launch {
                orderDetailsStore.effects.collect(OrderEffectCollector)
            }
        }
    }

    /**
     * Dispatches first, then collects in the same coroutine; collect suspends, so later store
     * states keep reaching this component.
     */
    fun loadOrderHistory() {
        coroutineScope.launch {
            // Диспатчим наш интент
            orderHistoryStore.dispatch(LoadOrderHistoryIntent())
            // Начинаем статься на состояние стора
            orderHistoryStore.state.collect(
                StateCollector(8, EffectCollector(18, this@OrderHistoryList), this@OrderHistoryList)
            )
        }
    }
}
