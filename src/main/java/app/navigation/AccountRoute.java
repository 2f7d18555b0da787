/*
 * Route variant holding one app.legal LegalInformationDetails component, set once at construction.
 */
package app.navigation;

import app.legal.LegalInformationDetails;

public final class AccountRoute extends Route {
    public final LegalInformationDetails component;

    public AccountRoute(LegalInformationDetails component) {
        this.component = component;
    }
}
