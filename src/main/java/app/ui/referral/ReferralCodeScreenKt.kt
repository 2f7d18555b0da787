/*
 * Renders the referral code screen for a component. It subscribes to the component's state and
 * shows an empty placeholder while loading. Otherwise it shows a scrollable column with static
 * texts from component.model, plus an input field and a save button driven by the state. Each edit
 * is forwarded to onCodeChanged, and the button calls onCodeSaveButtonClicked, receiving isSaving
 * as its loading flag.
 */
package app.ui.referral

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.textPrimary
import app.theme.textSecondary
import app.ui.common.EmptyStateContent
import app.ui.controls.ActionButton
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun ReferralCodeContent(component: ReferralCodeComponent) {
    // subscribeAsState turns the component's Decompose Value into Compose state, so every state
    // change recomposes this screen.
    val state by component.state.subscribeAsState()

    // While loading, no part of the form is composed, so no input can be typed until loading ends.
    if (state.isLoading) {
        EmptyStateContent()
    } else {
        Column(
            modifier =
                Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = component.model.title,
                color = MaterialTheme.colorScheme.textPrimary(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = component.model.description,
                modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
                color = MaterialTheme.colorScheme.textSecondary(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
            // isError receives isCodeApplied. Inside LabeledTextField, that flag is passed to the
            // trailing icon and hides the error line below the field, while the red error outline
            // follows the error string alone.
            LabeledTextField(
                modifier = null,
                value = state.code,
                placeholder = component.model.placeholder,
                error = state.error,
                isError = state.isCodeApplied,
                label = component.model.label,
                onValueChange = { component.onCodeChanged(it) },
            )
            // onClick takes a method reference, so each tap calls onCodeSaveButtonClicked with no
            // arguments. The 56 dp top padding separates the button from the field.
            ActionButton(
                text = component.model.saveButtonText,
                modifier =
                    Modifier
                        .padding(top = 56.dp, bottom = 16.dp)
                        .height(48.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                loading = state.isSaving,
                onClick = component::onCodeSaveButtonClicked,
            )
        }
    }
}
