package contacts

import app.contacts.ContactsComponent
import arora.multiplatform.components.application.contacts.socialNetworks.ShowSocialNetworksModel
import feature.restaurant.socialnetworks.domain.model.SocialNetwork

/** The contacts page's card actions by kind: 2 closes the reservation sheet, 3 and 4 open the restaurant's Instagram and Telegram pages. */
class ContactsAction(private val component: ContactsComponent, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 2) return component.dismissReservationSlot()
        val type = if (kind == 3) "instagram" else "telegram"
        (component.socialNetworks.childSlot.value as? ShowSocialNetworksModel)?.socialNetworks.orEmpty()
            .filterIsInstance<SocialNetwork.Other>().firstOrNull { it.type == type }
            ?.let(component.socialNetworks::openSocialNetwork)
    }
}
