/*
 * Route variant holding a single OrderHistoryList, fixed at construction.
 */
package app.navigation;

import orderhistory.OrderHistoryList;

public final class HistoryRoute extends Route {
    public final OrderHistoryList component;

    public HistoryRoute(OrderHistoryList component) {
        this.component = component;
    }
}
