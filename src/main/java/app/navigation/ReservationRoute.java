/*
 * Route variant holding a single AddressEditor, fixed at construction.
 */
package app.navigation;

import address.editor.AddressEditor;

public final class ReservationRoute extends Route {
    public final AddressEditor component;

    public ReservationRoute(AddressEditor component) {
        this.component = component;
    }
}
