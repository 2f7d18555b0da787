/*
 * Route variant holding a single HalvesProductState, fixed at construction.
 */
package app.navigation;

import app.random2.HalvesProductState;

public final class SupportRoute extends Route {
    public final HalvesProductState component;

    public SupportRoute(HalvesProductState component) {
        this.component = component;
    }
}
