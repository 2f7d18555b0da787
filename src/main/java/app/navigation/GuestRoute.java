/*
 * Route variant holding a single ProfileComponentImpl, fixed at construction.
 */
package app.navigation;

import app.account.ProfileComponentImpl;

public final class GuestRoute extends Route {
    public final ProfileComponentImpl component;

    public GuestRoute(ProfileComponentImpl component) {
        this.component = component;
    }
}
