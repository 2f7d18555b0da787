/*
 * Route variant holding one MapKitHolder, fixed at construction.
 */
package app.navigation;

import map.MapKitHolder;

public final class HomeRoute extends Route {
    public final MapKitHolder component;

    public HomeRoute(MapKitHolder component) {
        this.component = component;
    }
}
