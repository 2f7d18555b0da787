/*
 * Navigation config wrapping one AddressModel; with no equals or hashCode overrides, two instances
 * compare by identity.
 */
package app.navigation;

import address.model.AddressModel;
import arora.multiplatform.components.application.ApplicationNavigationComponent;

public final class DeliveryConfig implements ApplicationNavigationComponent.Config {
    public final AddressModel value;

    public DeliveryConfig(AddressModel value) {
        this.value = value;
    }
}
