/*
 * Combines a ClientStateStore.State and a RestaurantStore.State into one order-terminal state by
 * calling OrderTerminalStoreImpl.computeState. Each invoke builds a new mapper, stores the two
 * inputs in its fields and runs invokeSuspend at once, so those fields must be set before
 * invokeSuspend reads them. If computeState throws an Exception, an UnselectedState carrying the
 * client's delivery price is returned instead.
 */
package mvi.store.order.orderTerminal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.text.x_2;

import mvi.store.clientState.ClientStateStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

import order.OrderType;

import sd.y_2;

public final class OrderTerminalStateMapper extends yd.g_2 implements Function3 {
    /**
     * Written by invoke on the fresh copy just before invokeSuspend runs.
     */
    public ClientStateStore.State clientStateValue;
    public RestaurantStore.State restaurantStateValue;
    public final OrderTerminalStoreImpl store;

    public OrderTerminalStateMapper(OrderTerminalStoreImpl orderTerminalStoreImpl, Continuation continuation) {
        super(3, continuation);
        this.store = orderTerminalStoreImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ClientStateStore.State state = (ClientStateStore.State) obj;
        RestaurantStore.State state2 = (RestaurantStore.State) obj2;
        Continuation continuation = (Continuation) obj3;
        OrderTerminalStateMapper orderTerminalStateMapper = new OrderTerminalStateMapper(this.store, continuation);
        orderTerminalStateMapper.clientStateValue = state;
        orderTerminalStateMapper.restaurantStateValue = state2;
        return orderTerminalStateMapper.invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        ClientStateStore.State clientState = this.clientStateValue;
        // Starts as the client state but is replaced on both the success path and the fallback
        // path.
        Object data = clientState;
        RestaurantStore.State state = this.restaurantStateValue;
        try {
            data = OrderTerminalStoreImpl.computeState(this.store, clientState, state);
        } catch (Exception exception) {
            System.out.println("OrderTerminalStore Error processing state");
            // Fall back to an unselected order type with the configured delivery price
            OrderType orderType = OrderType.UNSELECTED;
            // A price of 150 becomes 150.0, and a null price stays null in the fallback state.
            Integer price = clientState.getData().settings.deliverySettings.price;
            data = new UnselectedState(orderType, price != null ? new Double(price.intValue()) : null);
        }
        return data;
    }
}
