/*
 * Continuation tied to one StateMappingCollector. When resumed, it stores the incoming value in
 * result and calls that collector's emit again, passing a null value and itself.
 */
package app.contacts.restaurants;

import app.presentation.mapping.StateMappingCollector;

import kotlin.coroutines.Continuation;

import app.coroutines.internal.Continuation2;

public final class RestaurantSuspendCall extends Continuation2 {

    public final StateMappingCollector owner;
    public Object result;
    public int state;

    public RestaurantSuspendCall(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of state is set and the lower bits are kept, so 2 becomes
        // Integer.MIN_VALUE plus 2.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
