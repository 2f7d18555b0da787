/*
 * Draws the gender dialog from its slot component. The component's texts label the buttons, and
 * its model supplies the selected gender, which is marked with a check. Gender taps go to
 * selectGender, and confirm goes to the component.
 */
package app.profile

import androidx.compose.runtime.currentComposer
import app.ui.departments.ScreenContentLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import account.Gender
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import gender.ChangeGenderComponent

/** The profile's gender dialog: a gender, then confirm; dismiss closes it ([onDismiss]). */
object ChangeGenderSlotScreen {
    @Composable
    @JvmStatic
    fun render(component: ChangeGenderSlotComponent, onDismiss: () -> Unit, composer: Composer?, changed: Int) {
        // The component's state holds this dialog's texts, not the selection.
        val strings = component.state
        // Subscribing redraws the dialog when the selection changes. A model that is not a
        // ChangeGenderComponent.Choice makes the cast throw.
        val selected = (component.modelValue.subscribeAsState().value as ChangeGenderComponent.Choice).gender
        Column(Modifier.padding(16.dp)) {
            // The dialog's header is drawn by ScreenContentLambda kind 12 for this component.
            ScreenContentLambda(12, component).invoke(currentComposer, 0)
            Text(strings.subtitle)
            TextButton(onClick = { component.selectGender(Gender.Male) }) { Text(strings.man + if (selected == Gender.Male) " ✓" else "") }
            TextButton(onClick = { component.selectGender(Gender.Female) }) { Text(strings.woman + if (selected == Gender.Female) " ✓" else "") }
            // Confirm stays disabled while no gender is selected (null).
            TextButton(onClick = component::confirm, enabled = selected != null) { Text(strings.confirmButtonText) }
            // Dismiss calls the caller's onDismiss, not the component.
            TextButton(onClick = onDismiss) { Text(strings.dismissButtonText) }
        }
    }
}
