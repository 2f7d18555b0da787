/*
 * A coroutine body that dispatches WriteOffTorveToPointsIntent with 0.0 to the cartPointsStore of
 * the held DefaultWriteOffPointsComponent. create binds a fresh copy to the given completion, and
 * invoke runs that copy at once through invokeSuspend.
 */
package modes;

import arora.multiplatform.components.application.cart.points.writeOffPoints.DefaultWriteOffPointsComponent;
import mvi.store.cart.points.WriteOffTorveToPointsIntent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetPointsAction extends yd.g_2 implements Function2 {

    public final DefaultWriteOffPointsComponent store;

    public ResetPointsAction(DefaultWriteOffPointsComponent store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetPointsAction(store, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope passed as p1 is only cast, not stored, so the body never uses it.
        return ((ResetPointsAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(sd.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xd.a_2 suspendReturn = xd.a_2.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(result);
        // cartPointsStore is read from the component when the body runs, so the store current at
        // that moment receives the intent, and the call makes no suspension.
        store.cartPointsStore.dispatch(new WriteOffTorveToPointsIntent(0.0));
        return sd.y_2.a;
    }
}
