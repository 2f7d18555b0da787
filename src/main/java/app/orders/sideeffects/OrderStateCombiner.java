/*
 * Packs the latest destination, client and restaurant states into a Triple in that order, which is
 * the order OrderSideEffectCollector reads with getFirst, getSecond and getThird.
 */
package app.orders.sideeffects;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yd.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.text.x_2;

import mvi.store.clientState.ClientStateStore;
import mvi.store.order.orderDestination.OrderDestinationStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

public final class OrderStateCombiner extends SuspendLambda implements Function4 {
	public OrderDestinationStore.State destinationState;
	public ClientStateStore.State clientState;
	public RestaurantStore.State restaurantState;

	/**
	 * Each call builds a fresh combiner and runs its body at once, so state from one call never
	 * leaks into the next. The result is the Triple itself.
	 */
	@Override
	public final Object invoke(final Object value, final Object value2, final Object value3, final Object continuation) {
		final OrderStateCombiner orderStateCombiner = new OrderStateCombiner(4, (Continuation) continuation);
		orderStateCombiner.destinationState = (OrderDestinationStore.State) value;
		orderStateCombiner.clientState = (ClientStateStore.State) value2;
		orderStateCombiner.restaurantState = (RestaurantStore.State) value3;
		return orderStateCombiner.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		x_2.i(result);
		return new Triple((Object) destinationState,
			(Object) clientState,
			(Object) restaurantState);
	}

	/**
	 * n is the arity handed to SuspendLambda; invoke always passes 4, for three values plus the
	 * continuation.
	 */
	public OrderStateCombiner(final int n, final Continuation continuation) {
		super(n, continuation);
	}
}
