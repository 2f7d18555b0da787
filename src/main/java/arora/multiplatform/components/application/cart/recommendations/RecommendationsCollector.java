/*
 * Collects recommendation models and forwards one only when the emitted object is not the one
 * currently in the component's state. It then calls v_2.L with that state and a LambdaAdapter
 * wrapping the model.
 */
package arora.multiplatform.components.application.cart.recommendations;

import promo.cart.LambdaAdapter;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class RecommendationsCollector implements FlowCollector {
    public final DefaultRecommendationsComponent component;

    public RecommendationsCollector(DefaultRecommendationsComponent component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        RecommendationsComponent.Model model = (RecommendationsComponent.Model) o;
        // This is an identity comparison, so an equal but distinct model passes and the same
        // instance is skipped. Without this check the same object would be wrapped again on each
        // emission.
        if (model != this.component.getState().getValue()) {
            v_2.L(this.component.getState(), new LambdaAdapter(5, model));
        }
        return y_2.a;
    }
}
