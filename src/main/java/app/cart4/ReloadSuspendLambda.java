/*
 * Coroutine body that restarts the component's cart observation. invoke builds a fresh instance
 * through create, runs invokeSuspend at once and returns Unit.a. invokeSuspend calls
 * owner.startObservingCart and completes without suspending.
 */
package app.cart4;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sd.Unit;

import xd.CoroutineSingletons;

import yd.SuspendLambda;

public final class ReloadSuspendLambda extends SuspendLambda implements Function2 {
    public final SinglePageMenuComponentImpl owner;

    public ReloadSuspendLambda(SinglePageMenuComponentImpl singlePageMenuComponentImpl, Continuation continuation) {
        super(2, continuation);
        this.owner = singlePageMenuComponentImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the owner is copied into the new instance; the scope argument is ignored.
        return new ReloadSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadSuspendLambda reloadSuspendLambda = (ReloadSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        // Whatever invokeSuspend returns is dropped, so callers always receive Unit.a.
        reloadSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(obj);
        this.owner.startObservingCart();
        return Unit.a;
    }
}
