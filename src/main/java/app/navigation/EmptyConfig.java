/*
 * Navigation config whose AddressModel value is final and always null.
 */
package app.navigation;

import address.model.AddressModel;
import arora.multiplatform.components.application.ApplicationNavigationComponent;

public final class EmptyConfig implements ApplicationNavigationComponent.Config {
    public final AddressModel value = null;
}
