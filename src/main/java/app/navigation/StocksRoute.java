/*
 * Route variant holding a single DefaultStocksComponent, assigned once in the constructor through
 * its final field.
 */
package app.navigation;

import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent;

public final class StocksRoute extends Route {
    public final DefaultStocksComponent component;

    public StocksRoute(DefaultStocksComponent component) {
        this.component = component;
    }
}
