/*
 * Model for the social-networks screen that wraps a single list of networks. Equality and hash
 * code depend only on that list, so two instances with equal lists are equal and hash alike. The
 * list reference is stored as passed, so later changes to that list also change this model's
 * equality and hash.
 */
package arora.multiplatform.components.application.contacts.socialNetworks;

import java.util.ArrayList;

public final class ShowSocialNetworksModel implements SocialNetworksComponent.Model {
    public final ArrayList socialNetworks;

    public ShowSocialNetworksModel(ArrayList socialNetworks) {
        this.socialNetworks = socialNetworks;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSocialNetworksModel)) {
            return false;
        }
        ShowSocialNetworksModel showSocialModel = (ShowSocialNetworksModel) obj;
        // A null list here throws NullPointerException from equals rather than returning false.
        if (!this.socialNetworks.equals(showSocialModel.socialNetworks)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.socialNetworks.hashCode();
    }

    public final String toString() {
        return helpers.ComposeNodeHelper.appendValueAndSuffix(new StringBuilder("Show(socialNetworks="), this.socialNetworks, ")");
    }
}
