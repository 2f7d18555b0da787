/*
 * Shows the contact section's title, using the main-contact string when isMainContact is true and
 * the ordinary contact string otherwise. When the model carries a non-empty timer, the title
 * shares a row with the timer text. Otherwise only the title is drawn.
 */
package app.ui.changecontact

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.captcha.ChangePhoneModel
import theme.textPrimary

// Основное содержимое строки
@Composable
private fun ContactRowContent(
    state: ChangePhoneModel,
    component: ChangeMainContactComponent,
    isMainContact: MutableState<Boolean>,
) {
    // A null timer and an empty string both take the else branch, so "" shows the title without a
    // timer slot.
    if (!state.timer.isNullOrEmpty()) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Because the weights are 1f and 0.2f, the title gets 1/1.2, about 83% of the row
            // width, and the timer box gets about 17%.
            Text(
                text = if (isMainContact.value)
                    component.state.strings.mainContactTitle
                else
                    component.state.strings.contactTitle,
                color = MaterialTheme.colorScheme.textPrimary,
                modifier = Modifier.weight(1f),
                fontWeight = L0.i_2.e,
                style = MaterialTheme.typography.bodyLarge
            )
            Box(modifier = Modifier.weight(0.2f)) {
                // The non-null assertion relies on the non-null, non-empty check on timer made at
                // the branch above.
                Text(
                    text = state.timer!!,
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = L0.i_2.e,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    } else {
        // The title is not weighted here, because it sits outside a Row and takes its natural
        // width.
        Text(
            text = if (isMainContact.value)
                component.state.strings.mainContactTitle
            else
                component.state.strings.contactTitle,
            color = MaterialTheme.colorScheme.textPrimary,
            fontWeight = L0.i_2.e,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
