/*
 * Routes one promo intent in the store's scope without suspending. ActivatePromo starts
 * ActivatePromoAction with its code, ClearPromoIntent starts LoadPromoAction, and anything else
 * throws.
 */
package mvi.store.cart.promo;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import sd.y_2;

import yd.g_2;

public final class HandlePromoIntentCoroutine extends g_2 implements Function2 {
    public final CartPromoStore.Intent $intent;
    public final CartPromoStoreImpl this$0;

    public HandlePromoIntentCoroutine(CartPromoStore.Intent intent, CartPromoStoreImpl cartPromoStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.$intent = intent;
        this.this$0 = cartPromoStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HandlePromoIntentCoroutine(this.$intent, this.this$0, continuation);
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HandlePromoIntentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        CartPromoStore.Intent intent = this.$intent;
        boolean z = intent instanceof ActivatePromo;
        CartPromoStoreImpl cartPromoStoreImpl = this.this$0;
        if (z) {
            // The code is passed on exactly as getPromo returns it; no trimming or empty check
            // happens here.
            String str = ((ActivatePromo) intent).getPromo();
            D_2.r(cartPromoStoreImpl.scope, null, null, new ActivatePromoAction(cartPromoStoreImpl, str, null), 3);
        } else {
            // ClearPromoIntent is matched by equals against its singleton. A null intent throws
            // NullPointerException at this call, and any other type reaches the E0.e_2 throw.
            if (!intent.equals(ClearPromoIntent.INSTANCE)) {
                throw new E0.e_2(0);
            }
            // Clearing does not reset the state here; it starts the same LoadPromoAction block
            // that a load would.
            D_2.r(cartPromoStoreImpl.scope, null, null, new LoadPromoAction(cartPromoStoreImpl, null), 3);
        }
        return y_2.a;
    }
}
