/*
 * Route variant holding a single DishesForPointsComponentImpl, assigned once in the constructor
 * through its final field.
 */
package app.navigation;

import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponentImpl;

public final class DishesForPointsRoute extends Route {
    public final DishesForPointsComponentImpl component;

    public DishesForPointsRoute(DishesForPointsComponentImpl component) {
        this.component = component;
    }
}
