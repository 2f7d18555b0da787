/*
 * Derives the order button state from the selected restaurant and the client's current order. It
 * looks up the order's terminal among the restaurant's points and chooses an error message
 * according to the order type. Can-order is true exactly when no message is chosen.
 */
package app.notifications;

import feature.delivery.model.DalleMexConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.text.x_2;

import order.OrderType;

import mvi.store.clientState.ClientOrderInfo;
import mvi.store.clientState.ClientStateStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState;

import restaurantdata.RestaurantDeliveryInfo;

import restaurant.RestaurantEntry;

import sd.y_2;

/**
 * Combines restaurant and client state into a pair of "can order" and the message shown when ordering is not possible.
 */
public final class RestaurantStateCombiner extends yd.g_2 implements Function3 {
    public RestaurantStore.State restaurantState;
    public ClientStateStore.State clientState;
    public final OrderButtonComponentImpl owner;

    public RestaurantStateCombiner(OrderButtonComponentImpl owner, Continuation completion) {
        super(3, completion);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        RestaurantStore.State p12 = (RestaurantStore.State) p1;
        ClientStateStore.State p22 = (ClientStateStore.State) p2;
        Continuation p32 = (Continuation) p3;
        // A new instance per call holds this call's two states; invokeSuspend runs directly and
        // its pair is returned.
        RestaurantStateCombiner suspendFunction = new RestaurantStateCombiner(this.owner, p32);
        suspendFunction.restaurantState = p12;
        suspendFunction.clientState = p22;
        return suspendFunction.invokeSuspend(y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        x_2.i(result);
        RestaurantStore.State restaurantState = this.restaurantState;
        ClientStateStore.State clientState = this.clientState;
        // Only a SelectedRestaurantState supplies delivery info and points; any other restaurant
        // state skips the terminal lookup and allows ordering.
        SelectedRestaurantState selectedState = restaurantState instanceof SelectedRestaurantState ? (SelectedRestaurantState) restaurantState : null;
        RestaurantDeliveryInfo restaurantInfo = selectedState != null ? selectedState.deliveryInfo : null;
        DalleMexConfiguration deliveryPayConfig = restaurantInfo != null ? restaurantInfo.dalleMexConfiguration : null;
        // Missing delivery info or configuration defaults inHallEnabled to true, so in-hall orders
        // are refused only by an explicit false.
        boolean inHallEnabled = deliveryPayConfig != null ? deliveryPayConfig.inHallEnabled : true;
        // Client state other than ClientOrderInfo gives no terminal id and type UNSELECTED.
        String orderRestaurantId = clientState instanceof ClientOrderInfo ? ((ClientOrderInfo) clientState).getOrder().getTerminalId() : null;
        OrderType currentOrderType = clientState instanceof ClientOrderInfo ? ((ClientOrderInfo) clientState).getOrder().getType() : OrderType.UNSELECTED;
        RestaurantEntry orderRestaurant = orderRestaurantId != null && (selectedState = restaurantState instanceof SelectedRestaurantState ? (SelectedRestaurantState) restaurantState : null) != null ? selectedState.findPoint(orderRestaurantId) : null;
        String errorMessage = null;
        // When there is no terminal id, the restaurant is not selected, or findPoint returns null,
        // errorMessage stays null and ordering is allowed.
        if (orderRestaurant != null) {
            if (!orderRestaurant.hidden && orderRestaurant.active) {
                if (currentOrderType == OrderType.DELIVERY && !orderRestaurant.deliveryAvailable) {
                    // Delivery is refused when the terminal has deliveryAvailable false, giving
                    // the delivery-specific message.
                    errorMessage = this.owner.localization().getOrderTerminalErrors().getTemporarilyUnavailableForDelivery();
                } else if (currentOrderType == OrderType.PICKUP && !(orderRestaurant.pickupAvailable || orderRestaurant.inHallAvailable)) {
                    // Pickup passes if the terminal offers pickup or in-hall service; for example,
                    // pickupAvailable false with inHallAvailable true yields no error.
                    errorMessage = this.owner.localization().getOrderTerminalErrors().getTemporarilyUnavailableForPickup();
                } else if (currentOrderType == OrderType.IN_HALL && !inHallEnabled) {
                    // In-hall orders are checked against the restaurant-level inHallEnabled flag,
                    // not the terminal's own inHallAvailable.
                    errorMessage = this.owner.localization().getOrderTerminalErrors().getTemporarilyUnavailable();
                }
            } else {
                // A hidden or inactive terminal gets the generic message whatever the order type.
                errorMessage = this.owner.localization().getOrderTerminalErrors().getTemporarilyUnavailable();
            }
        }
        // Example: a DELIVERY order to a terminal without delivery gives (false, delivery
        // message); an UNSELECTED order on an active, visible terminal gives (true, null).
        return new sd.i_2(Boolean.valueOf(!(errorMessage != null)), errorMessage);
    }
}
