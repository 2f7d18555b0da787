/*
 * Coroutine body that calls owner.startObservingCart once and completes without suspending. Its
 * create, invoke and invokeSuspend follow the same pattern as ReloadSuspendLambda, which makes the
 * same call.
 */
package app.cart4;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sd.Unit;

import xd.CoroutineSingletons;

import yd.SuspendLambda;

public final class SyncSuspendLambda extends SuspendLambda implements Function2 {
    public final SinglePageMenuComponentImpl owner;

    public SyncSuspendLambda(SinglePageMenuComponentImpl singlePageMenuComponentImpl, Continuation continuation) {
        super(2, continuation);
        this.owner = singlePageMenuComponentImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the owner; the coroutine scope passed as the first argument is not stored.
        return new SyncSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the new instance right away, discards its result and returns Unit.a.
        SyncSuspendLambda syncSuspendLambda = (SyncSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        syncSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(obj);
        this.owner.startObservingCart();
        return Unit.a;
    }
}
