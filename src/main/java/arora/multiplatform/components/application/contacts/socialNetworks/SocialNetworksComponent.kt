package arora.multiplatform.components.application.contacts.socialNetworks

import app.localization3.Localization
import socialmedia.SocialNetwork
import state.StateHolder

interface SocialNetworksComponent {
    /**
     * Open to the Java models (ShowSocialNetworksModel), which a sealed interface would not permit.
     */
    interface Model

    val childSlot: StateHolder
    val localization: Localization

    fun openSocialNetwork(socialNetwork: SocialNetwork)
}
