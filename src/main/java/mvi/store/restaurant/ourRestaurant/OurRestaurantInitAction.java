/*
 * A two-argument coroutine action that hands a RefreshRestaurantStateContinuation for the same
 * store to the store's scope and returns without waiting for it. create binds a fresh copy to the
 * given continuation. invoke runs that copy's invokeSuspend with y_2.a and returns y_2.a.
 */
package mvi.store.restaurant.ourRestaurant;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import restaurant.RefreshRestaurantStateContinuation;

import sd.y_2;

import yd.g_2;

public final class OurRestaurantInitAction extends g_2 implements Function2 {
    public final OurRestaurantStoreImpl store;

    public OurRestaurantInitAction(OurRestaurantStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OurRestaurantInitAction(store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast here; the copy keeps this.store.
        OurRestaurantInitAction action = (OurRestaurantInitAction) create((CoroutineScope) scope, (Continuation) continuation);
        y_2 unit = y_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xd.a_2 suspended = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(result);
        OurRestaurantStoreImpl store = this.store;
        // The refresh goes to store.scope, not to whatever scope this action was invoked with.
        D_2.r(store.scope, null, null, new RefreshRestaurantStateContinuation(store, null), 3);
        return y_2.a;
    }
}
