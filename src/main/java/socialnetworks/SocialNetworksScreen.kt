/*
 * Forwards the component and the contacts menu flag to the SocialNetworksContent screen.
 */
package socialnetworks

import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksComponent

/** app.contacts.ui.SocialNetworksContent in the compiled form its callers use. */
object SocialNetworksScreen {
    /**
     * composer and changed are taken in the compiled calling form and not passed on.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun SocialNetworksContent(component: SocialNetworksComponent, isContactsMenuEnabled: Boolean, composer: Composer, changed: Int) =
        app.contacts.ui.SocialNetworksContent(component, isContactsMenuEnabled)
}
