/*
 * Hosts the Webim chat: its model takes the account name from the given chat configuration and
 * leaves location at its default. It also holds localized chat texts, and its open action goes
 * through the shared navigation coordinator.
 */
package app.contacts2

import arora.multiplatform.components.application.contacts.webim.WebimComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import configuration.WebimChatConfiguration
import com.arkivanov.decompose.ComponentContext
import basecomponent.BaseComponent

class WebimHostComponent(
    componentContext: ComponentContext,
    configuration: WebimChatConfiguration
) : BaseComponent<Model>(
    componentContext = componentContext,
    model = Model(
        accountName = configuration.webimAccountName
    )
), WebimComponent {

    /**
     * Read once during construction, so later locale changes are not reflected here.
     */
    val chatState = localization().webimChat

    override fun openChat() {
        // Only resets navigation, and leaves the model and chat state unchanged.
        NavigationCoordinator.resetNavigation()
    }
}
