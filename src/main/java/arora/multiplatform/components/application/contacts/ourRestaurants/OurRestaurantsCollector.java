/*
 * For each restaurants model emitted, wraps it in a LambdaAdapter and passes it to the component's
 * dispatch. Nothing is filtered or compared, so each emission leads to exactly one dispatch call.
 */
package arora.multiplatform.components.application.contacts.ourRestaurants;

import promo.cart.LambdaAdapter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class OurRestaurantsCollector implements FlowCollector {
    public final OurRestaurantsDefaultComponent component;

    public OurRestaurantsCollector(OurRestaurantsDefaultComponent component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        OurRestaurantsComponent.Model model = (OurRestaurantsComponent.Model) o;
        component.dispatch(new LambdaAdapter(15, model));
        return y_2.a;
    }
}
