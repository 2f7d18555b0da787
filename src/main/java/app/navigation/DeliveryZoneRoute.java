/*
 * Route variant holding a single DefaultDeliveryZoneComponent, assigned once in the constructor
 * through its final field.
 */
package app.navigation;

import arora.multiplatform.components.application.contacts.deliveryZone.DefaultDeliveryZoneComponent;

public final class DeliveryZoneRoute extends Route {
    public final DefaultDeliveryZoneComponent component;

    public DeliveryZoneRoute(DefaultDeliveryZoneComponent component) {
        this.component = component;
    }
}
