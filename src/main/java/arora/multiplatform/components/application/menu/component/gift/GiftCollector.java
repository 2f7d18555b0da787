/*
 * Passes each gift-menu model from a flow to the component. The value is cast to
 * MenuGiftComponent.Model, wrapped in a StateMapper of kind 0, and handed to v_2.L together with
 * the component's initialState field, which is read again on every emission.
 */
package arora.multiplatform.components.application.menu.component.gift;

import app.mapping2.StateMapper;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class GiftCollector implements FlowCollector {
    public final MenuGiftComponentImpl component;

    public GiftCollector(MenuGiftComponentImpl menuGiftComponentImpl) {
        this.component = menuGiftComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MenuGiftComponent.Model newState = (MenuGiftComponent.Model) obj;
        v_2.L(this.component.initialState, new StateMapper(0, newState));
        return y_2.a;
    }
}
