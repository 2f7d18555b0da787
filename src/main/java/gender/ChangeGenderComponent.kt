/*
 * Backs the profile's gender picker. The user's choice is held in an observable value until
 * confirmation, when it is handed to the form's callback and the dialog closes.
 */
package gender

import account.Gender
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import profilestate.ChangeGenderState
import values.StateHolder

/** The profile's gender dialog: [confirm] hands the selected gender to the form and closes ([onBack]). */
class ChangeGenderComponent(
    componentContext: ComponentContext,
    private val onBack: () -> Unit,
    private val onChangeGender: (Gender) -> Unit,
) : ChangeGenderSlotComponent, ComponentContext by componentContext, KoinComponent {
    /**
     * The dialog's texts come from the localization provider through Koin and are read once, when
     * the component is built.
     */
    override val state: ChangeGenderState = get<LocalizationProvider>().strings.changeGenderSlot

    private val selected = MutableValue(Choice(null))
    override val modelValue: StateHolder<Choice> = selected

    override fun selectGender(gender: Gender?) {
        selected.value = Choice(gender)
    }

    override fun confirm() {
        // With no gender chosen, confirm returns here, so neither callback runs and the dialog
        // stays open.
        selected.value.gender?.let(onChangeGender) ?: return
        onBack()
    }

    /** The selected gender, none until the user picks one. */
    data class Choice(val gender: Gender?)
}
