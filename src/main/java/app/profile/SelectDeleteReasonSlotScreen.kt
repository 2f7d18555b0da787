/*
 * Draws the delete-reason sheet from two sources. Fixed texts come from component.state, and the
 * current choice comes from modelValue, which recomposes the sheet on change. Radio rows call
 * selectReason, and the free-text field exists only while the choice is Other. Cancel calls
 * onDismiss, and delete calls confirm.
 */
package app.profile

import androidx.compose.runtime.currentComposer
import app.ui.departments.ScreenContentLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.theme.secondaryButtonColor
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import deletion.DeleteReason
import deletion.DeleteReasonModel
import androidx.compose.material3.ButtonDefaults

/** The reasons to choose from, the user's own words for "other", cancel and delete. */
@Composable
fun SelectDeleteReasonSlotScreen(component: SelectDeleteReasonSlotComponent) {
    // Read as plain texts; nothing here subscribes to it.
    val texts = component.state
    // modelValue must hold a DeleteReasonModel, because the hard cast throws otherwise.
    val model = component.modelValue.subscribeAsState().value as DeleteReasonModel
    Column(Modifier.background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp)) {
        ScreenContentLambda(15, component).invoke(currentComposer, 0)
        Text(texts.composition, Modifier.padding(top = 12.dp, bottom = 16.dp), style = MaterialTheme.typography.bodyMedium)
        // There is one row per DeleteReason entry, in declaration order, each labelled through the
        // shared texts.
        DeleteReason.entries.forEach { reason ->
            Row(Modifier.fillMaxWidth().clickable { component.selectReason(reason) }, verticalAlignment = Alignment.CenterVertically) {
                // onClick is null so that only the row's clickable selects the reason.
                RadioButton(model.reason == reason, null)
                Text(reason.text(texts))
            }
        }
        // Choosing any reason other than Other removes the field from the screen.
        if (model.reason == DeleteReason.Other) {
            // The field shows model.otherReason, so typed text appears only after
            // onOtherReasonChanged updates the model.
            OutlinedTextField(model.otherReason, component::onOtherReasonChanged, Modifier.fillMaxWidth(), label = { Text(texts.reasonForProfileDeletion) })
        }
        Row(Modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Both buttons get weight 1f and split the row evenly.
            AppButton(
                Modifier.padding(end = 8.dp).weight(1f),
                component::onDismiss,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondaryButtonColor()),
            ) { Text(texts.cancel) }
            // Delete stays disabled until the model's isDeleteEnabled is true.
            AppButton(Modifier.padding(start = 8.dp).weight(1f), component::confirm, text = texts.delete, enabled = model.isDeleteEnabled)
        }
    }
}
