package arora.multiplatform.components.application.contacts.socialNetworks

import app.localization3.Localization
import socialmedia.SocialNetwork
import state.StateHolder

interface SocialNetworksComponent {
    /**
     * Sealed, so screen models must be declared in this package and module.
     */
    sealed interface Model

    val childSlot: StateHolder
    val localization: Localization

    fun openSocialNetwork(socialNetwork: SocialNetwork)
}
