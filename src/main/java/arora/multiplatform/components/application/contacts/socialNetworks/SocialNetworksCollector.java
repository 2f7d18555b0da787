/*
 * Hands each model emitted by a flow to the social-networks component. The value is cast to
 * SocialNetworksComponent.Model, wrapped in a FeedbackMapper of kind 11, and passed to v_2.L along
 * with the slot value that SocialNetworksModelsKt.getSlotValue returns for the component. A value
 * of any other type fails the cast with ClassCastException.
 */
package arora.multiplatform.components.application.contacts.socialNetworks;

import com.google.crypto.tink.internal.v_2;

import feedback2.FeedbackMapper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class SocialNetworksCollector implements FlowCollector {
    public final SocialNetworksDefaultComponent component;

    public SocialNetworksCollector(SocialNetworksDefaultComponent socialNetworksDefaultComponent) {
        this.component = socialNetworksDefaultComponent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SocialNetworksComponent.Model newModel = (SocialNetworksComponent.Model) obj;
        v_2.L(SocialNetworksModelsKt.getSlotValue(this.component), new FeedbackMapper(11, newModel));
        return y_2.a;
    }
}
