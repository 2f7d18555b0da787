/*
 * Hands restaurant-select models from a flow to the component. Each emitted value is cast to
 * RestaurantSelectComponent.Model, wrapped in a StateMapper of kind 23, and passed to v_2.L
 * together with the component's searchQueue field. A value of any other type fails the cast.
 */
package arora.multiplatform.components.restaurantSelect;

import app.mapping2.StateMapper;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class RestaurantSelectCollector implements FlowCollector {
    public final RestaurantSelectComponentImpl component;

    public RestaurantSelectCollector(RestaurantSelectComponentImpl restaurantSelectComponentImpl) {
        this.component = restaurantSelectComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        RestaurantSelectComponent.Model newState = (RestaurantSelectComponent.Model) obj;
        v_2.L(this.component.searchQueue, new StateMapper(23, newState));
        return y_2.a;
    }
}
