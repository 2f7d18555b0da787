/*
 * Runs one of three actions on an OurRestaurantsDefaultComponent, chosen by kind, and returns
 * Unit. Kind 0 navigates its slot holder, kind 1 launches a restaurant load in the component's
 * scope, and any other kind navigates back.
 */
package app.contacts.restaurants;

import coroutines.CoroutineBuilders;

import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent;

import kotlin.jvm.functions.Function0;

import app.lang.Unit;

public final class RestaurantsActionRunner implements Function0 {

    public final int kind;
    public final OurRestaurantsDefaultComponent owner;

    public RestaurantsActionRunner(OurRestaurantsDefaultComponent ourRestaurantsDefaultComponent, int i) {
        this.kind = i;
        this.owner = ourRestaurantsDefaultComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both arguments are shared functions with no effect: NullFunction1.ONE returns
                // null and UnitFunction2 returns Unit, whatever they receive.
                this.owner.slotHolder.navigate(NullFunction1.ONE, new UnitFunction2(2));
                return Unit.INSTANCE;
            case 1:
                OurRestaurantsDefaultComponent ourRestaurantsDefaultComponent = this.owner;
                // Each call builds a new RestaurantsLoadCoroutine with no parent continuation and
                // hands it to launch together with the component's scope.
                CoroutineBuilders.launch(ourRestaurantsDefaultComponent.getScope(), null, null, new RestaurantsLoadCoroutine(ourRestaurantsDefaultComponent, null), 3);
                return Unit.INSTANCE;
            default:
                this.owner.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
