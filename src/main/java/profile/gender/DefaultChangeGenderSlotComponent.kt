/*
 * Keeps a gender choice in a state flow: selectGender records a pick, and confirm hands it to the
 * caller and then closes the slot.
 */
package profile.gender

import app.account.Female
import app.account.Gender2
import app.account.Male
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import strings.GenderStrings

class DefaultChangeGenderSlotComponent(
    componentContext: ComponentContext,
    private val onClose: () -> Unit,
    private val onGenderSelected: (Gender2) -> Unit,
) : ChangeGenderSlotComponent, ComponentContext by componentContext, KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()

    private val s = localizationProvider.strings.gender

    /**
     * genderList holds the male string, then the female string. Nothing starts selected, and the
     * delete button starts disabled.
     */
    private val m = MutableStateFlow(
        Model(
            genderList = listOf(
                when (Male) {
                    Male -> s.male
                    Female -> s.female
                    else -> null
                }!!,
                when (Female) {
                    Male -> s.male
                    Female -> s.female
                    else -> null
                }!!
            ),
            selectedGender = null,
            deleteButtonEnabled = false
        )
    )

    /**
     * Read-only view of m, so callers can't write the model.
     */
    override val model: StateFlow<Model> get() = m

    override val state: GenderStrings = localizationProvider.strings.gender

    override fun selectGender(gender: Gender2) {
        // Only selectedGender changes; the list and deleteButtonEnabled keep their values.
        m.update { it.copy(selectedGender = gender) }
    }

    override fun confirm() {
        // With no pick, confirm does nothing. Otherwise the callback gets the gender before
        // onClose runs.
        model.value.selectedGender?.let {
            onGenderSelected(it)
            onClose()
        }
    }
}
