/*
 * Reacts to each (destination, client, restaurant) Triple by updating parent.isDisabledState and
 * possibly navigating through parent.navigator. The four terminal flags come from the selected
 * restaurant's order settings; they all read false without a SelectedRestaurantState, delivery
 * info or settings. parent.hasStarted is a latch shared across emissions, so navigation happens at
 * most once per parent.
 */
package app.orders.sideeffects;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yd.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.o_2;
import kotlin.text.x_2;

import mvi.store.clientState.ClientOrderInfo;
import mvi.store.clientState.ClientStateStore;
import mvi.store.order.orderDestination.OrderDestinationData;
import mvi.store.order.orderDestination.OrderDestinationStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState;

import ordersettings.OrderSettings;
import ordersettings.TerminalSelectFlags;

import restaurantdata.RestaurantDeliveryInfo;

public final class OrderSideEffectCollector extends SuspendLambda implements Function2 {
	public final FirstStepTerminalSelectImpl parent;
	public Object combined;

	public OrderSideEffectCollector(final FirstStepTerminalSelectImpl parent, final Continuation continuation) {
		super(2, continuation);
		this.parent = parent;
	}

	/**
	 * Each Triple gets its own instance, so a later emission never overwrites combined.
	 */
	@Override
	public final Continuation create(final Object value, final Continuation continuation) {
		final OrderSideEffectCollector orderSideEffectCollector = new OrderSideEffectCollector(parent, continuation);
		orderSideEffectCollector.combined = value;
		return orderSideEffectCollector;
	}

	@Override
	public final Object invoke(final Object value, final Object continuation) {
		final OrderSideEffectCollector orderSideEffectCollector = (OrderSideEffectCollector) create((Triple) value,
			(Continuation) continuation);
		final Unit unit = Unit.INSTANCE;
		orderSideEffectCollector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		x_2.i(result);
		final Triple triple = (Triple) combined;
		final OrderDestinationStore.State destinationState = (OrderDestinationStore.State) triple.getFirst();
		final ClientStateStore.State clientState = (ClientStateStore.State) triple.getSecond();
		final RestaurantStore.State restaurantState = (RestaurantStore.State) triple.getThird();
		RestaurantDeliveryInfo restaurantDeliveryInfo;
		if (restaurantState instanceof SelectedRestaurantState) {
			restaurantDeliveryInfo = ((SelectedRestaurantState) restaurantState).deliveryInfo;
		} else {
			restaurantDeliveryInfo = null;
		}
		TerminalSelectFlags flags;
		if (restaurantDeliveryInfo != null) {
			final OrderSettings settings = restaurantDeliveryInfo.settings;
			if (settings != null) {
				flags = settings.flags;
			} else {
				flags = null;
			}
		} else {
			flags = null;
		}
		// Every flag falls back to false when flags is null, so a restaurant without settings acts
		// as if no flag is set.
		final boolean forceAndDisable = flags != null && flags.forceAndDisable;
		final boolean force = flags != null && flags.force;
		final boolean forceWithClientAndDisable = flags != null && flags.forceWithClientAndDisable;
		final boolean forceWithClient = flags != null && flags.forceWithClient;
		// True only for a ClientOrderInfo whose cart has at least one line; any other client state
		// counts as empty.
		final boolean hasClientItems = clientState instanceof ClientOrderInfo && !((ClientOrderInfo) clientState).getOrder().getCart().getLines().isEmpty();
		boolean isDisabled;
		// Disabling flags win over the plain force flags. With neither set, the current value is
		// kept and written back. Example: force true with forceAndDisable false gives false.
		if (forceAndDisable || forceWithClientAndDisable) {
			isDisabled = true;
		} else if (force || forceWithClient) {
			isDisabled = false;
		} else {
			isDisabled = (boolean) parent.isDisabledState.getValue();
		}
		parent.isDisabledState.setValue(isDisabled);
		if (destinationState instanceof OrderDestinationData) {
			final OrderDestinationData orderDestinationData = (OrderDestinationData) destinationState;
			// A blank destination opens the selection once, either unconditionally or only when the client has items
			if ((orderDestinationData.getDestination() == null || o_2.R(orderDestinationData.getDestination())) && (forceAndDisable || force) && !parent.hasStarted) {
				parent.hasStarted = true;
				parent.navigator.navigate(new ReturnNullOrUnit(1),
					new UnitLambda(1));
			} else if ((orderDestinationData.getDestination() == null || o_2.R(orderDestinationData.getDestination())) && (forceWithClientAndDisable || forceWithClient) && hasClientItems && !parent.hasStarted) {
				parent.hasStarted = true;
				parent.navigator.navigate(new ReturnNullOrUnit(1),
					new UnitLambda(1));
			}
		}
		return Unit.INSTANCE;
	}
}
