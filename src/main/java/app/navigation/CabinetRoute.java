/*
 * Route variant holding a single LocalizationHostEight component, fixed at construction.
 */
package app.navigation;

import localization.LocalizationHostEight;

public final class CabinetRoute extends Route {
    public final LocalizationHostEight component;

    public CabinetRoute(LocalizationHostEight component) {
        this.component = component;
    }
}
