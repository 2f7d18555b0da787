/*
 * Carries a suspended emit of a RestaurantCollector: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and re-enters the owner's emit with null as the value and
 * this object as the continuation.
 */
package app.account;

import kotlin.coroutines.Continuation;

import restaurant.RestaurantCollector;

import yd.ContinuationImpl;

public final class CabinetEffectContinuation extends ContinuationImpl {
    public Object result;
    public final RestaurantCollector owner;
    public int label;

    public CabinetEffectContinuation(RestaurantCollector restaurantCollector, Continuation continuation) {
        super(continuation);
        this.owner = restaurantCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
