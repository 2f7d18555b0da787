/*
 * Declares the contacts page's contract with no logic of its own: state is exposed as observable
 * Decompose values, and the two sheets are child slots. The button handlers take no arguments and
 * return nothing, so a caller sees their effect only through those values.
 */
package arora.multiplatform.components.application.contacts

import app.contacts.ContactsModel
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import feature.application.configuration.domain.provider.ConfigurationProvider

/**
 * The contacts page: its model, the vacancies it holds, the reservation and partnership sheets,
 * and what its buttons do.
 */
interface ContactsPageComponent {
    val configurationProvider: ConfigurationProvider
    val model: Value<ContactsModel>
    val vacancies: VacanciesScreenComponent
    /**
     * The out projection lets an implementation expose a slot value of a narrower config type; the
     * slot's child stays null while the sheet is closed.
     */
    val reservationSlot: Value<out ChildSlot<*, ReservationSlotComponent>>
    val partnershipSlot: Value<out ChildSlot<*, PartnershipSlotComponent>>

    fun onHomeClick()
    fun onRestaurantsClick()
    fun onChatClick()
    fun onReservationClick()
    fun onPartnershipClick()
    fun onPhoneClick()
}
