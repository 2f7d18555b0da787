/*
 * Suspend lambda that calls ScreenStore.reset on the store captured at construction. invoke makes
 * a new instance for the given continuation via create, runs its body right away and returns Unit.
 * The body completes in one step, so there is no suspension point or label state to resume.
 */
package app.cabinet.ui;

import coroutines.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import stdlib.Unit;

import store.ScreenStore;

public final class SmsStoreResetCoroutine extends SuspendLambda implements Function2 {
    public final ScreenStore $store;

    @Override
    public final Object invoke(Object p1, Object p2) {
        SmsStoreResetCoroutine coroutine = (SmsStoreResetCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public SmsStoreResetCoroutine(ScreenStore store, Continuation completion) {
        super(2, completion);
        this.$store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Copies only the captured store; the value passed in, the coroutine scope, is not kept.
        return new SmsStoreResetCoroutine(this.$store, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.i($result);
        ScreenStore.reset($store);
        return Unit.INSTANCE;
    }
}
