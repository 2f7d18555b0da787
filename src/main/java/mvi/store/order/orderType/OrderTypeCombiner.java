/*
 * Combines the restaurant, client and order-destination states into one order-type selection
 * state. invoke copies the three inputs into a new instance and runs invokeSuspend on it, which
 * computes the result without suspending. When a selected restaurant with delivery info and client
 * order info are both present, it builds OrderTypeSelectData: the offered order types, the current
 * type, an estimated time in minutes and three availability flags. Otherwise it reports the
 * restaurant error first, then the client error, and falls back to loading.
 */
package mvi.store.order.orderType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.common.IllegalBranchException;

import app.order.destination.AvailabilityState;

import restaurant.RestaurantEntry;

import feature.delivery.model.DalleMexConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.text.x_2;

import mvi.store.clientState.ClientOrderInfo;
import mvi.store.clientState.ClientStateError;
import mvi.store.clientState.ClientStateStore;
import mvi.store.order.orderDestination.OrderDestinationData;
import mvi.store.order.orderDestination.OrderDestinationStore;
import mvi.store.restaurant.selectedRestaurant.ErrorState;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState;

import typeselect.AvailabilityWhenMappings;

import restaurantdata.RestaurantDeliveryInfo;

import core.StateTriple;
import core.Unit;

import order.OrderType;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import clientstate.ClientState;

public final class OrderTypeCombiner extends SuspendLambda implements Function4 {
    /**
     * Inputs for one computation; invoke sets them before invokeSuspend reads them.
     */
    public RestaurantStore.State restaurantState;
    public ClientStateStore.State clientState;
    public OrderDestinationStore.State orderDestinationState;

    public OrderTypeCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        RestaurantStore.State state = (RestaurantStore.State) obj;
        ClientStateStore.State state2 = (ClientStateStore.State) obj2;
        OrderDestinationStore.State state3 = (OrderDestinationStore.State) obj3;
        // Each call gets a fresh instance, so the three inputs are stored on it rather than on
        // this object.
        OrderTypeCombiner orderTypeCombiner = new OrderTypeCombiner(4, (Continuation) obj4);
        orderTypeCombiner.restaurantState = state;
        orderTypeCombiner.clientState = state2;
        orderTypeCombiner.orderDestinationState = state3;
        // invokeSuspend does not suspend here, so its return value is the combined state itself.
        return orderTypeCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.i(obj);
        RestaurantStore.State state = this.restaurantState;
        ClientStateStore.State state2 = this.clientState;
        OrderDestinationStore.State state3 = this.orderDestinationState;
        if (state instanceof SelectedRestaurantState && state2 instanceof ClientOrderInfo) {
            RestaurantDeliveryInfo restaurantDeliveryInfo = ((SelectedRestaurantState) state).deliveryInfo;
            if (restaurantDeliveryInfo != null) {
                // A destination state that is not OrderDestinationData has no availability error,
                // which leads to index -1 below.
                OrderDestinationData orderDestinationData = state3 instanceof OrderDestinationData ? (OrderDestinationData) state3 : null;
                AvailabilityState availabilityState = orderDestinationData != null ? orderDestinationData.error : null;
                // The enum ordinal is mapped through AvailabilityWhenMappings to a branch index; a
                // null availability gives -1.
                int i = availabilityState == null ? -1 : AvailabilityWhenMappings.$EnumSwitchMapping$0[availabilityState.ordinal()];
                // Three flags derived from the destination availability state.
                StateTriple stateTriple;
                // Index -1 sets all flags false, 1 sets all true, 2 sets only the first and 3 sets
                // only the second. Any other index throws IllegalBranchException.
                if (i == -1) {
                    stateTriple = new StateTriple(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
                } else if (i == 1) {
                    stateTriple = new StateTriple(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);
                } else if (i == 2) {
                    stateTriple = new StateTriple(Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
                } else if (i == 3) {
                    stateTriple = new StateTriple(Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
                } else {
                    throw new IllegalBranchException(0);
                }
                boolean booleanValue = ((Boolean) stateTriple.first).booleanValue();
                boolean booleanValue2 = ((Boolean) stateTriple.second).booleanValue();
                boolean booleanValue3 = ((Boolean) stateTriple.third).booleanValue();
                DalleMexConfiguration dalleMexConfiguration = restaurantDeliveryInfo.configuration;
                boolean z = dalleMexConfiguration.deliveryEnabled;
                // In-hall ordering also needs at least one restaurant entry with a positive count.
                boolean inHallAvailable = false;
                // In-hall is considered only when the configuration enables it. A null or empty
                // restaurant list leaves it false, and the loop stops at the first entry whose
                // hallInfo.count is above zero.
                if (dalleMexConfiguration.inHallEnabled) {
                    List list = restaurantDeliveryInfo.restaurants;
                    if (list != null && !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((RestaurantEntry) it.next()).hallInfo.count > 0) {
                                inHallAvailable = true;
                                break;
                            }
                        }
                    }
                }
                // Types are added in the fixed order DELIVERY, PICKUP, IN_HALL, each only when its
                // condition holds. If all three are off, the list is empty but data is still
                // returned.
                ArrayList arrayList = new ArrayList();
                if (z) {
                    arrayList.add(OrderType.DELIVERY);
                }
                if (dalleMexConfiguration.pickupEnabled) {
                    arrayList.add(OrderType.PICKUP);
                }
                if (inHallAvailable) {
                    arrayList.add(OrderType.IN_HALL);
                }
                ClientOrderInfo clientStateData = (ClientOrderInfo) state2;
                ClientState order = clientStateData.getOrder();
                // Minutes are (averageTimeSec + delayTimeSec) / 60 using integer division; for
                // example, 600 + 150 = 750 seconds gives 12. A non-positive average leaves the
                // time null, and the delay is then ignored.
                int i2 = order.getAverageTimeSec();
                return new OrderTypeSelectData(arrayList, order.getType(), i2 > 0 ? Integer.valueOf((i2 + order.getDelayTimeSec()) / 60) : null, booleanValue, booleanValue2, booleanValue3);
            }
        }
        // Reached when either state is not yet the ready type or the restaurant has no delivery
        // info. A restaurant error takes precedence over a client error, and with neither the
        // result is loading.
        if (state instanceof ErrorState) {
            result = new OrderTypeSelectError(((ErrorState) state).getMessage());
        } else if (state2 instanceof ClientStateError) {
            result = new OrderTypeSelectError(((ClientStateError) state2).getMessage());
        } else {
            result = OrderTypeSelectLoading.INSTANCE;
        }
        return result;
    }
}
