/*
 * Collects cart promo-code effects and turns them into alerts. An activation error is reported as
 * an error message, and an activation success as a localized success message followed by a 400 ms
 * pause. Any other effect returns Unit at once.
 */
package app.store.effects;

import kotlinx.coroutines.DelayKt;

import alerts.AlertChannel;

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent;

import alerts.AlertReporter;
import alerts.EventKind;
import alerts.EventMessage;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.cart.promo.ErrorActivationPromocode;
import mvi.store.cart.promo.ActivationSuccessEffect;
import mvi.store.cart.promo.CartPromoStore;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CartPromoEffectCollector implements FlowCollector {
    public final DefaultStockDetailsComponent component;

    public CartPromoEffectCollector(DefaultStockDetailsComponent defaultStockDetailsComponent) {
        this.component = defaultStockDetailsComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Values must be CartPromoStore.Effect; anything else throws ClassCastException.
        CartPromoStore.Effect effect = (CartPromoStore.Effect) value;
        if (effect instanceof ErrorActivationPromocode) {
            String message = ((ErrorActivationPromocode) effect).getMessage();
            AlertChannel alertChannel = AlertReporter.channel;
            AlertReporter.report(new EventMessage(message, EventKind.ERROR));
        }
        if (effect instanceof ActivationSuccessEffect) {
            AlertChannel alertChannel2 = AlertReporter.channel;
            AlertReporter.report(new EventMessage(this.component.localization().getStocks().getSuccessApplyPromocode(), EventKind.SUCCESS));
            // While the delay is pending, emit stays suspended, so the flow waits 400 ms before
            // delivering the next effect. COROUTINE_SUSPENDED has to be passed back unchanged for
            // that wait to happen.
            Object delayResult = DelayKt.delay(400L, continuation);
            return delayResult == CoroutineSingletons.COROUTINE_SUSPENDED ? delayResult : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
