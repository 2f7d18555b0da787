package mvi.store.restaurant.selectedRestaurant

import app.restaurant.model.RestaurantInfo
import delivery.DeliveryTarget
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import model.Failure
import model.Success
import org.koin.core.context.GlobalContext
import restaurantchange.RestaurantChangeEvent
import restaurantdata.RestaurantDeliveryInfo
import kotlin.coroutines.Continuation

// The store's work for each intent, launched by RestaurantStoreImpl.dispatch in the store's scope.

@Suppress("UNCHECKED_CAST")
private val RestaurantStoreImpl.stateFlow get() = mutableState as MutableStateFlow<RestaurantStore.State>

@Suppress("UNCHECKED_CAST")
private val RestaurantStoreImpl.effectFlow get() = mutableEffects as MutableSharedFlow<RestaurantStore.Effect>

/** The list by id, or the failure's message set as [ErrorState] and null returned. */
private suspend fun RestaurantStoreImpl.loadRestaurants(): Map<String, RestaurantInfo>? =
    when (val result = restaurantRepository.getRestaurantList()) {
        is Success -> result.data
        is Failure -> {
            stateFlow.value = ErrorState(result.message)
            null
        }
    }

/** Saves the choice, points the API at the restaurant and tells the listening stores. */
private fun RestaurantStoreImpl.select(restaurant: RestaurantInfo) {
    restaurantRepository.setUserRestaurantId(restaurant.id)
    restaurantRepository.updateConfiguration(restaurant)
    restaurantChangeEventBus.publish(RestaurantChangeEvent(id = restaurant.id, label = restaurant.name))
    stateFlow.update { (it as? SelectedRestaurantState)?.copy(value = restaurant) ?: it }
}

/**
 * Loads the chosen restaurant's points and their zones into the state's delivery info, with the
 * configuration's login settings; a failed load leaves the info as it was.
 */
private suspend fun RestaurantStoreImpl.loadDeliveryInfo() {
    val restaurant = (stateFlow.value as? SelectedRestaurantState)?.value ?: return
    val points = (pickupTerminalsRepository.getTerminals() as? Success)?.data ?: return
    val authSettings = GlobalContext.get().get<ConfigurationProvider>().config.value.auth.settings
    val info = RestaurantDeliveryInfo(null, restaurant, points, authSettings = authSettings).let { info ->
        val config = info.configuration
        info.copy(deliveryTarget = DeliveryTarget(points.any { it.active }, true, config.deliveryEnabled, config.inHallEnabled, restaurant.yandexCaptchaKey))
    }
    stateFlow.update { (it as? SelectedRestaurantState)?.takeIf { s -> s.value?.id == restaurant.id }?.copy(deliveryInfo = info) ?: it }
}

/** Loads the list; the saved choice is selected again when it is still in the list. */
class StartAction(
    private val store: RestaurantStoreImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.stateFlow.value = LoadingState.INSTANCE
        val restaurants = store.loadRestaurants() ?: return
        store.stateFlow.value = SelectedRestaurantState(false, restaurants, null, null)
        store.restaurantRepository.getUserRestaurantId()?.let(restaurants::get)?.let { store.select(it) }
        store.loadDeliveryInfo()
    }
}

/** Loads the list again; the choice stays while its restaurant is still listed. */
class RefreshAction(
    private val store: RestaurantStoreImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val restaurants = store.loadRestaurants() ?: return
        store.stateFlow.update {
            val chosen = (it as? SelectedRestaurantState)?.value?.id?.let(restaurants::get)
            SelectedRestaurantState(false, restaurants, chosen, (it as? SelectedRestaurantState)?.deliveryInfo)
        }
        store.loadDeliveryInfo()
    }
}

/** Chooses the restaurant [point]; an id not in the list, or the current choice, changes nothing. */
class SelectPointAction(
    private val store: RestaurantStoreImpl,
    private val point: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = store.stateFlow.value as? SelectedRestaurantState ?: return
        if (current.value?.id == point) return
        store.select(current.restaurants[point] ?: return)
        store.loadDeliveryInfo()
    }
}

/** Answers whether the chosen restaurant is still listed as active. */
class CheckRestaurantAvailabilityAction(
    private val store: RestaurantStoreImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chosen = (store.stateFlow.value as? SelectedRestaurantState)?.value
        val available = chosen != null && when (val result = store.restaurantRepository.getRestaurantList()) {
            is Success -> result.data[chosen.id]?.isAvailable == true
            is Failure -> false
        }
        store.effectFlow.emit(UpdateDeliveryTargetsResult(available))
    }
}
