/*
 * Suspend lambda that, given a CoroutineScope, starts three coroutines on it: ScopeTaskOne,
 * ScopeTaskTwo and ScopeTaskThree, each bound to the same DelayedInAppManager. create copies the
 * owner and stores the scope, and invoke runs the body at once. The body returns Unit right after
 * the three launches, without waiting for any of them.
 */
package app.inapp.delayed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineBuilders;

import core.Unit;

import intrinsics.CoroutineSingletons;

import continuation.SuspendLambda;

public final class LaunchAllLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final DelayedInAppManager owner;

    public LaunchAllLambda(DelayedInAppManager delayedInAppManager, Continuation continuation) {
        super(2, continuation);
        this.owner = delayedInAppManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchAllLambda launchAllLambda = new LaunchAllLambda(this.owner, continuation);
        launchAllLambda.scope = value;
        return launchAllLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        LaunchAllLambda launchAllLambda = (LaunchAllLambda) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        launchAllLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DelayedInAppManager delayedInAppManager = this.owner;
        // Every task is given the same manager object, so they act on shared manager state, not on
        // separate copies.
        CoroutineBuilders.launch(coroutineScope, null, null, new ScopeTaskOne(delayedInAppManager, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, null, new ScopeTaskTwo(delayedInAppManager, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, null, new ScopeTaskThree(delayedInAppManager, null), 3);
        return Unit.INSTANCE;
    }
}
