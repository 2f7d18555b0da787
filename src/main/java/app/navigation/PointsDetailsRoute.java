/*
 * Route variant holding a single PointsDetailsComponentImpl, assigned once in the constructor
 * through its final field.
 */
package app.navigation;

import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsComponentImpl;

public final class PointsDetailsRoute extends Route {
    public final PointsDetailsComponentImpl component;

    public PointsDetailsRoute(PointsDetailsComponentImpl component) {
        this.component = component;
    }
}
