/*
 * Route variant holding one FlowComponent, fixed at construction.
 */
package app.navigation;

import app.flow.FlowComponent;

public final class SearchRoute extends Route {
    public final FlowComponent component;

    public SearchRoute(FlowComponent component) {
        this.component = component;
    }
}
