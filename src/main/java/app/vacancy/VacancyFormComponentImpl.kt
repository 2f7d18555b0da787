/*
 * Drives a vacancy application form. The restaurant store, the vacancy store and the configuration
 * provider are resolved lazily through FormStoreProvider. A VacancyFormStateCollector started from
 * reload combines the two store states into this component's state through VacancyFormStateMapper.
 * While the state is not VacancyFormState.Data, every setter leaves it unchanged, because each one
 * copies only a Data value and otherwise returns the current state. Sending the form hands a
 * snapshot of the Data state to sendVacancyForm on the component's scope, and submit and dismiss
 * both end by calling onBack.
 */
package app.vacancy

import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import dialogs.DialogV1
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import vacancies.ClickAction

internal class VacancyFormComponentImpl(
        componentContext: ComponentContext,
        private val onBack: ClickAction,
        internal val vacancyId: String
) :
        BaseComponent(
                componentContext,
                VacancyFormState.DefaultValue
        ),
        VacancyFormComponent {

        /**
         * Each Koin lookup runs only on the first read of value, after construction. The index
         * must match the provider's branch (0 restaurant, 1 vacancy, 2 or more configuration), or
         * the cast throws ClassCastException.
         */
        internal val restaurantStore: Lazy<RestaurantStore> =
                lazy { FormStoreProvider(this, 0).invoke() as RestaurantStore }
        internal val vacancyStore: Lazy<VacancyStore> =
                lazy {
                        FormStoreProvider(this, 1).invoke() as VacancyStore
                }
        internal val settingsProvider: Lazy<ConfigurationProvider> =
                lazy {
                        FormStoreProvider(this, 2).invoke() as ConfigurationProvider
                }

        /**
         * The localized dialog and form texts are read once while the component is built, and
         * getDialogs and getFormState return these same objects afterwards.
         */
        private val componentConfig: DialogV1 =
                localizationProvider().current().vacancyDialog
        private val viewState: VacancyFormLocalization = VacancyFormLocalization(
                localizationProvider().current().vacancyForm.title,
                localizationProvider().current().vacancyForm.subtitle,
                localizationProvider().current().vacancyForm.hint
        )

        init {
                // Starts copying the combined store states into this component, then a separate
                // coroutine asks the vacancy store to load the vacancies.
                reload()
                scope.launch {
                        vacancyStore.value.accept(VacanciesIntent.Load)
                }
        }

        override fun getFormState(): VacancyFormLocalization = viewState
        override fun getDialogs(): DialogV1 = componentConfig
        override fun onSelectType(vacancy: ReservationDay) {
                update { (it as? VacancyFormState.Data)?.copy(selectedVacancy = vacancy) ?: it }
        }

        /**
         * Does nothing unless the state is Data. Otherwise it marks the form as loading and sends
         * the snapshot taken before that update, so sendVacancyForm gets the field values and
         * isLoading as they were when this was called.
         */
        override fun setFormState(captchaToken: String) {
                if (state.value is VacancyFormState.Data) {
                        val pendingState = state.value as VacancyFormState.Data
                        update { pendingState.copy(isLoading = true) }
                        scope.launch {
                                sendVacancyForm(this@VacancyFormComponentImpl, pendingState, captchaToken)
                        }
                }
        }

        /**
         * Blanks only the four text fields; the selected vacancy and time, the birthday and the
         * attachment stay as they were.
         */
        override fun clearForm() {
                if (state.value is VacancyFormState.Data) {
                        update {
                                (it as? VacancyFormState.Data)?.copy(
                                        fullName = "",
                                        phone = "",
                                        comment = "",
                                        email = ""
                                ) ?: it
                        }
                }
        }

        override fun updateField(restaurant: ReservationTime) {
                update { (it as? VacancyFormState.Data)?.copy(selectedRestaurant = restaurant) ?: it }
        }

        override fun attachFile(name: String?, data: ByteArray?) {
                if (state.value is VacancyFormState.Data) {
                        // A missing file name becomes "unknown", while the data bytes are stored
                        // as given, null included, and replace any earlier attachment.
                        val attachment = Attachment(name ?: "unknown", data)
                        update { (it as? VacancyFormState.Data)?.copy(attachment = attachment) ?: it }
                }
        }

        /**
         * Clears isSuccess only when the state is Data, but navigates back in every case.
         */
        override fun submit() {
                if (state.value is VacancyFormState.Data) {
                        update { (it as? VacancyFormState.Data)?.copy(isSuccess = false) ?: it }
                }
                onBack()
        }

        override fun setPhone(phone: String) {
                update {
                        (it as? VacancyFormState.Data)?.copy(
                                phone = phone
                        ) ?: it
                }
        }

        override fun setEmail(email: String) {
                update {
                        (it as? VacancyFormState.Data)?.copy(
                                email = email
                        ) ?: it
                }
        }

        override fun setFullName(name: String) {
                update {
                        (it as? VacancyFormState.Data)?.copy(
                                fullName = name
                        ) ?: it
                }
        }

        override fun setComment(comment: String) {
                update {
                        (it as? VacancyFormState.Data)?.copy(
                                comment = comment
                        ) ?: it
                }
        }

        override fun setBirthday(birthday: String) {
                update {
                        (it as? VacancyFormState.Data)?.copy(
                                birthday = birthday
                        ) ?: it
                }
        }

        /**
         * Each call launches one more collector coroutine on scope. init calls it once, so a later
         * call leaves two collections writing the same state.
         */
        override fun reload() {
                scope.launch {
                        VacancyFormStateCollector(this@VacancyFormComponentImpl).collect()
                }
        }

        override fun dismiss() = onBack()
}
