/*
 * Navigation config identified only by an integer type: equals, hashCode and toString all derive
 * from that one value, so two configs with the same type are equal and hash alike.
 */
package app.navigation;

import arora.multiplatform.components.application.ApplicationNavigationComponent;

public final class LegalInformationDetails implements ApplicationNavigationComponent.Config {
    public final int type;

    public LegalInformationDetails(int type) {
        this.type = type;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LegalInformationDetails)) return false;
        LegalInformationDetails that = (LegalInformationDetails) other;
        return type == that.type;
    }

    @Override
    public String toString() {
        // For type 3 this yields LegalInformationDetails(type=3).
        return "LegalInformationDetails(type=" + type + ")";
    }
}
