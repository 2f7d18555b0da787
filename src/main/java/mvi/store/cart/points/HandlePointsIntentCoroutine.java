/*
 * Handles one points intent inside the store's scope and returns without suspending. Payments and
 * loads go to their own blocks, and write-off clicks go straight to writeOffRequests. The tryEmit
 * result there needs no check, because the DROP_OLDEST buffer slot lets it always succeed.
 */
package mvi.store.cart.points;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import sd.y_2;

import yd.g_2;

/**
 * Routes one points intent. Only WriteOffTorveToPointsIntent, WriteOffClick and LoadPointsIntent are accepted.
 */
public final class HandlePointsIntentCoroutine extends g_2 implements Function2 {
    public final CartPointsStore.Intent $intent;
    public final CartPointsStoreImpl this$0;

    public HandlePointsIntentCoroutine(CartPointsStore.Intent intent, CartPointsStoreImpl cartPointsStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.$intent = intent;
        this.this$0 = cartPointsStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HandlePointsIntentCoroutine(this.$intent, this.this$0, continuation);
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HandlePointsIntentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        CartPointsStore.Intent intent = this.$intent;
        boolean z = intent instanceof WriteOffTorveToPointsIntent;
        CartPointsStoreImpl cartPointsStoreImpl = this.this$0;
        if (z) {
            // The write-off intent is matched by type, so any amount, including zero and negative
            // values, is passed on unchanged. For example, WriteOffTorveToPointsIntent(150.0)
            // hands 150.0 to CartPointsPayer.
            D_2.r(cartPointsStoreImpl.scope, null, null, new CartPointsPayer(cartPointsStoreImpl, ((WriteOffTorveToPointsIntent) intent).usedPoints, null), 3);
        } else if (intent.equals(WriteOffClick.INSTANCE)) {
            // The write-off is asked for; the points section (DefaultTorveToComponent) opens it.
            cartPointsStoreImpl.writeOffRequests.tryEmit(y_2.a);
        } else {
            // The other two intents are matched by equals against their singletons. A null intent
            // already fails at the earlier equals call with NullPointerException, and any other
            // intent reaches this throw.
            if (!intent.equals(LoadPointsIntent.INSTANCE)) {
                throw new E0.e_2(0);
            }
            CartPointsStoreImpl.loadPoints(cartPointsStoreImpl);
        }
        return y_2.a;
    }
}
