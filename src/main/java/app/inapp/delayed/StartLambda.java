/*
 * Suspend lambda whose body calls start() on the owning manager's interactor and returns Unit
 * without suspending.
 */
package app.inapp.delayed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import core.Unit;

import intrinsics.CoroutineSingletons;

import continuation.SuspendLambda;

public final class StartLambda extends SuspendLambda implements Function2 {
    public final DelayedInAppManager owner;

    public StartLambda(DelayedInAppManager delayedInAppManager, Continuation continuation) {
        super(2, continuation);
        this.owner = delayedInAppManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is dropped because the body needs only the owner. The new instance
        // keeps just the owner and the given continuation.
        return new StartLambda(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        StartLambda startLambda = (StartLambda) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here, so start() has completed by the time invoke returns
        // Unit.
        startLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(result);
        this.owner.interactor.start();
        return Unit.INSTANCE;
    }
}
