/*
 * Routes order-destination models into the component's destination state. The wrapper applied
 * depends on two things: whether the incoming model is OrderDestinationLoading, and whether the
 * state already holds OrderDestinationData. Only that one combination uses LambdaDispatcher of
 * kind 9. Every other model is wrapped in SwitchFunction of kind 11 together with the model.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.header;

import app.base.SwitchFunction;

import app.captcha.LambdaDispatcher;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import sd.y_2;

public final class OrderDestinationHeaderCollector implements FlowCollector {
    public final OrderDestinationComponentImpl component;

    public OrderDestinationHeaderCollector(OrderDestinationComponentImpl orderDestinationComponentImpl) {
        this.component = orderDestinationComponentImpl;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        OrderDestinationComponent.Model model = (OrderDestinationComponent.Model) obj;
        boolean isLoading = model instanceof OrderDestinationLoading;
        OrderDestinationComponentImpl orderDestinationComponentImpl = this.component;
        // Example: state holds OrderDestinationData and a Loading model arrives, which goes to the
        // else branch. If the state holds anything else, or the model is not Loading, the model
        // goes through SwitchFunction.
        if (!isLoading || !(orderDestinationComponentImpl.getDestinationState().getValue() instanceof OrderDestinationData)) {
            // getDestinationState is cast to MutableStateFlow in both branches, so at runtime it
            // must return one.
            v_2.L((MutableStateFlow) orderDestinationComponentImpl.getDestinationState(), new SwitchFunction(11, model));
        } else {
            v_2.L((MutableStateFlow) orderDestinationComponentImpl.getDestinationState(), new LambdaDispatcher(9));
        }
        return y_2.a;
    }
}
