/*
 * Coroutine body that asks the component's restaurants store to load. create makes a fresh copy
 * bound to the same component, and invoke builds one through create and runs its body with Unit.
 * The body finishes in one pass without suspending and sends a single OurRestaurantsLoadIntent.
 */
package app.contacts.restaurants;

import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.restaurant.ourRestaurant.OurRestaurantsLoadIntent;
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore;

import app.lang.Unit;

import app.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.internal.SuspendLambda;

public final class RestaurantsLoadCoroutine extends SuspendLambda implements Function2 {

    public final OurRestaurantsDefaultComponent owner;

    public RestaurantsLoadCoroutine(OurRestaurantsDefaultComponent ourRestaurantsDefaultComponent, Continuation continuation) {
        super(2, continuation);
        this.owner = ourRestaurantsDefaultComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestaurantsLoadCoroutine(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores the body's return value and reports Unit, which is also what the body
        // itself returns.
        RestaurantsLoadCoroutine restaurantsLoadCoroutine = (RestaurantsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        restaurantsLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to x_2.i before the store is resolved, so if that call throws, no
        // intent is sent.
        x_2.i(obj);
        ((OurRestaurantsStore) ((Lazy) this.owner.store).getValue()).accept(OurRestaurantsLoadIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
