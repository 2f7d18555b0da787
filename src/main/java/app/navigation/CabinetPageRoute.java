package app.navigation;

import cabinet.page.CabinetComponent;

/**
 * Navigation entry that carries the cabinet page's CabinetComponent (the profile tab's page), fixed once constructed.
 */
public final class CabinetPageRoute extends Route {
    public final CabinetComponent component;

    public CabinetPageRoute(CabinetComponent component) {
        this.component = component;
    }
}
