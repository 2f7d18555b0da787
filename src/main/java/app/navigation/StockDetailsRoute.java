/*
 * Route variant holding a single DefaultStockDetailsComponent, assigned once in the constructor
 * through its final field.
 */
package app.navigation;

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent;

public final class StockDetailsRoute extends Route {
    public final DefaultStockDetailsComponent component;

    public StockDetailsRoute(DefaultStockDetailsComponent component) {
        this.component = component;
    }
}
