/*
 * Route variant holding a single NotificationsComponentImpl, assigned once in the constructor
 * through its final field.
 */
package app.navigation;

import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl;

public final class NotificationsRoute extends Route {
    public final NotificationsComponentImpl component;

    public NotificationsRoute(NotificationsComponentImpl component) {
        this.component = component;
    }
}
