package core.eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import restaurantchange.RestaurantChangeEvent

fun RestaurantChangeEventBus(): RestaurantChangeEventBus = DefaultRestaurantChangeEventBus()

/** Hands each change to the stores listening at that moment; nothing is replayed. */
internal class DefaultRestaurantChangeEventBus : RestaurantChangeEventBus {
    private val mutableEvent = MutableSharedFlow<RestaurantChangeEvent>(extraBufferCapacity = 16)
    override val event: SharedFlow<RestaurantChangeEvent> = mutableEvent

    override fun publish(event: RestaurantChangeEvent) {
        mutableEvent.tryEmit(event)
    }
}
