/*
 * Suspend lambda that takes one InApp, logs it through the owning DelayedInAppManager and passes
 * it to the manager's repository as an InAppTask launched on the repository's scope. Each invoke
 * builds a fresh instance through create, so the stored inApp is never shared between calls. The
 * body finishes without suspending and does not wait for the launched task.
 */
package app.inapp.delayed;

import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp;

import helpers.ComposeNodeHelper;

import coroutines.CoroutineBuilders;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import core.Unit;

import intrinsics.CoroutineSingletons;

import continuation.SuspendLambda;

public final class InAppProcessingLambda extends SuspendLambda implements Function2 {
    public Object inApp;
    public final DelayedInAppManager owner;

    public InAppProcessingLambda(DelayedInAppManager delayedInAppManager, Continuation continuation) {
        super(2, continuation);
        this.owner = delayedInAppManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same owner and takes the argument as its inApp, which is the slot
        // invokeSuspend reads.
        InAppProcessingLambda inAppProcessingLambda = new InAppProcessingLambda(this.owner, continuation);
        inAppProcessingLambda.inApp = value;
        return inAppProcessingLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        InAppProcessingLambda inAppProcessingLambda = (InAppProcessingLambda) create((InApp) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        inAppProcessingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(result);
        InApp inApp = (InApp) this.inApp;
        String message = ComposeNodeHelper.concat("Got in-app from interactor: ", inApp.getId(), ". Processing with DelayedManager.");
        DelayedInAppManager delayedInAppManager = this.owner;
        androidx.media3.common.audio.b_2.H(delayedInAppManager, message);
        InAppRepository2 inAppRepository2 = delayedInAppManager.repository;
        // Dereferences the repository before the task is built, so a null repository fails there
        // with NullPointerException.
        inAppRepository2.getClass();
        // The task receives the repository's mutex along with the in-app and the repository
        // itself.
        InAppTask inAppTask = new InAppTask(inAppRepository2.mutex, null, inApp, inAppRepository2);
        CoroutineBuilders.launch(inAppRepository2.scope, null, null, inAppTask, 3);
        return Unit.INSTANCE;
    }
}
