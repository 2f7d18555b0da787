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

/**
 * Saves the choice, points the API at the restaurant and tells the listening stores; the state takes
 * the choice together with its delivery info (a failed load keeps the info as it was), so that what
 * moves on once a restaurant is chosen finds its points and captcha key (the login's store reads them
 * as it is made).
 */
private suspend fun RestaurantStoreImpl.select(restaurant: RestaurantInfo) {
    restaurantRepository.setUserRestaurantId(restaurant.id)
    restaurantRepository.updateConfiguration(restaurant)
    restaurantChangeEventBus.publish(RestaurantChangeEvent(id = restaurant.id, label = restaurant.name))
    val info = deliveryInfo(restaurant)
    stateFlow.update { (it as? SelectedRestaurantState)?.copy(value = restaurant, deliveryInfo = info ?: it.deliveryInfo) ?: it }
}

/** [restaurant]'s points and their zones, with the configuration's login settings; null when the points fail to load. */
private suspend fun RestaurantStoreImpl.deliveryInfo(restaurant: RestaurantInfo): RestaurantDeliveryInfo? {
    val points = (pickupTerminalsRepository.getTerminals() as? Success)?.data ?: return null
    val authSettings = GlobalContext.get().get<ConfigurationProvider>().config.value.auth.settings
    return RestaurantDeliveryInfo(null, restaurant, points, authSettings = authSettings).let { info ->
        val config = info.configuration
        info.copy(deliveryTarget = DeliveryTarget(points.any { it.active }, true, config.deliveryEnabled, config.inHallEnabled, restaurant.yandexCaptchaKey))
    }
}

/** Loads the chosen restaurant's delivery info again into the state; a failed load leaves the info as it was. */
private suspend fun RestaurantStoreImpl.loadDeliveryInfo() {
    val restaurant = (stateFlow.value as? SelectedRestaurantState)?.value ?: return
    val info = deliveryInfo(restaurant) ?: return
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
