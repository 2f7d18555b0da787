/*
 * Route variant holding a single StoriesDefaultComponent, assigned once in the constructor through
 * its final field.
 */
package app.navigation;

import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesDefaultComponent;

public final class StockStoriesRoute extends Route {
    public final StoriesDefaultComponent component;

    public StockStoriesRoute(StoriesDefaultComponent component) {
        this.component = component;
    }
}
