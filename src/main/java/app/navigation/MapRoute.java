/*
 * Route variant holding one PasswordLoginHost, fixed at construction.
 */
package app.navigation;

import app.auth.PasswordLoginHost;

public final class MapRoute extends Route {
    public final PasswordLoginHost component;

    public MapRoute(PasswordLoginHost component) {
        this.component = component;
    }
}
