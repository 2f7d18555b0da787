package app.store.effects;

import coroutines.CoroutineDelay;

import flows.AlertChannel;

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent;

import alerts.AlertReporter;
import alerts.EventKind;
import alerts.EventMessage;
import alerts.EventPriority;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.cart.promo.ActivationErrorEffect;
import mvi.store.cart.promo.ActivationSuccessEffect;
import mvi.store.cart.promo.CartPromoStore;

import core.Unit;

import intrinsics.CoroutineSingletons;

/**
 * Turns each cart promo effect into an alert. Only an activation success can suspend the
 * collector.
 */
public final class CartPromoEffectCollector implements FlowCollector {
    public final DefaultStockDetailsComponent component;

    public CartPromoEffectCollector(DefaultStockDetailsComponent defaultStockDetailsComponent) {
        this.component = defaultStockDetailsComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // If the flow emits anything other than a CartPromoStore.Effect, this cast throws
        // ClassCastException.
        CartPromoStore.Effect effect = (CartPromoStore.Effect) value;
        if (effect instanceof ActivationErrorEffect) {
            String message = ((ActivationErrorEffect) effect).message;
            AlertChannel alertChannel = AlertReporter.channel;
            AlertReporter.report(new EventMessage(message, EventKind.ERROR, 4));
        }
        if (effect instanceof ActivationSuccessEffect) {
            AlertChannel alertChannel2 = AlertReporter.channel;
            AlertReporter.report(new EventMessage(this.component.getLocalizedStrings().cartPromo.successText, EventPriority.HIGH, 4));
            // Holds the collector for 400 ms after the success alert, so the next effect waits
            // until the delay ends.
            Object delayResult = CoroutineDelay.delay(400L, continuation);
            // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends too.
            return delayResult == CoroutineSingletons.COROUTINE_SUSPENDED ? delayResult : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
