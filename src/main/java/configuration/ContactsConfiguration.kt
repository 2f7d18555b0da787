/*
 * Groups chat, reservation and vacancy settings with a phone number that may be null.
 */
package configuration

data class ContactsConfiguration(
    val webimChat: WebimChatConfiguration,
    val reservation: ReservationConfiguration,
    val vacancies: VacancyConfiguration,
    val phone: String?,
)
