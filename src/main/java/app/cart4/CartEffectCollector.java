/*
 * Handles cart store effects for the single-page menu component. A ShowInfoSlot with a nonzero
 * code updates the component state from that effect and then asks the event sink to navigate. A
 * code of 0, or any other effect, does nothing.
 */
package app.cart4;

import app.mapping2.StateMapper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.cart.CartStore;

import mvi.store.cart.ShowInfoSlot;

import sd.Unit;

public final class CartEffectCollector implements FlowCollector {
    public final SinglePageMenuComponentImpl owner;

    public CartEffectCollector(SinglePageMenuComponentImpl singlePageMenuComponentImpl) {
        this.owner = singlePageMenuComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CartStore.Effect effect = (CartStore.Effect) obj;
        if ((effect instanceof ShowInfoSlot) && ((ShowInfoSlot) effect).code != 0) {
            this.owner.updateState(new StateMapper(22, effect));
            // ScrollFunction1(1) yields CartScrollEvent.INSTANCE and UnitFunction2(1) yields
            // Unit.a, whatever arguments navigate passes to them.
            this.owner.eventSink.navigate(new ScrollFunction1(1), new UnitFunction2(1));
        }
        return Unit.a;
    }
}
