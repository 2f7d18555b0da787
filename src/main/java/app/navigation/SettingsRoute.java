/*
 * Route variant holding a single ComponentRootFactory, fixed at construction.
 */
package app.navigation;

import root.ComponentRootFactory;

public final class SettingsRoute extends Route {
    public final ComponentRootFactory component;

    public SettingsRoute(ComponentRootFactory component) {
        this.component = component;
    }
}
