/*
 * Renders the receipt-delivery choice from the component's ContactModel state. Nothing is drawn
 * when showModel is false; otherwise a title and one radio row per method are shown, and the
 * selected method gets an email or phone input. An error line appears under that input while its
 * value is null or empty. Selections and edits go back to the component through
 * selectReceiveCheck, onCardHolder and onCardNumber. The component's state is read with
 * subscribeAsState, so these changes come back and trigger recomposition.
 */
package app.receiveCheck.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.delivery.ContactModel
import app.delivery.DeliveryMethod.EMAIL
import app.delivery.DeliveryMethod.SMS
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import arora.multiplatform.components.application.order.createOrder.receiveCheck.ReceiveCheckMethodComponent
import app.profile.ErrorText
import app.ui.changecontact.PhoneNumberField
import app.ui.theme.secondaryTextColor as radioUnselectedColor
import app.ui.theme.textColor

@Composable
fun render(component: ReceiveCheckMethodComponent) {

    // Remembered so the same interaction source survives recompositions; only the phone field
    // receives it.
    val interactionSource = remember { MutableInteractionSource() }

    // The cast requires the component's state value to be a ContactModel; any other type throws
    // ClassCastException.
    val state = component.state.subscribeAsState().value as ContactModel

    // Returning early emits nothing, so a hidden model takes no space, not even the 20dp bottom
    // gap.
    if (!state.showModel) return

    // Padding order matters: the 20dp bottom padding sits outside the background as a gap, while
    // the 16dp/14dp padding sits inside the surface.
    Column(
        modifier = Modifier
            .padding(
                bottom = 20.dp
            )
            .background(MaterialTheme.colorScheme.surface)
            .padding(
                horizontal = 16.dp, vertical = 14.dp
            ),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier.padding(
                bottom = 8.dp
            ),
            text = component.validation.title,
            color = MaterialTheme.colorScheme.textColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )

        // Each row is shifted 14dp left by offset without changing its measured size. An option
        // counts as selected when it equals selectedMethod under ==.
        state.methodList.forEach { option ->
            Row(
                modifier = Modifier
                    .offset(x = (-14).dp)
                    .fillMaxWidth(1f)
                    .height(34.dp)
                    .clickable {
                        // The whole row and the radio button call the same handler, so tapping the
                        // contact text also selects the option.
                        component.selectReceiveCheck(option)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = state.selectedMethod == option,
                    onClick = { component.selectReceiveCheck(option) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colorScheme.primary,
                        unselectedColor = MaterialTheme.colorScheme.radioUnselectedColor
                    )
                )

                Text(
                    text = option.contactValue,
                    color = MaterialTheme.colorScheme.textColor,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Only the selected option expands to show an input and its error.
            if (state.selectedMethod == option) {
                // Delivery methods other than EMAIL and SMS show no input.
                when (option.deliveryMethod) {
                    EMAIL -> {
                        // Copied to a local so the null check smart-casts for isEmpty(); for
                        // example, both null and "" disable the field and show the error.
                        val email = state.email
                        // Email edits are forwarded to onCardHolder, and null is shown as an empty
                        // field.
                        PhoneNumberField(
                            value = email ?: "",
                            label = component.validation.emailLabel,
                            requiredMark = "*",
                            isDisabled = email == null || email.isEmpty(),
                            onValueChange = component::onCardHolder
                        )

                        // zIndex 99 draws the error above the column's other children.
                        if (email == null || email.isEmpty()) {
                            ErrorText(
                                component.validation.error,
                                Modifier.zIndex(99f).padding(top = 4.dp)
                            )
                        }
                    }

                    SMS -> {
                        // Local copy for the same smart-cast reason as the email branch.
                        val phone = state.phone
                        // The asterisk is appended to the label text here. The mask character is
                        // the first element of maskNumber, so maskNumber must be non-empty. Unlike
                        // the email field, enablement comes from state.isDisabled rather than from
                        // the value.
                        PhoneNumberField(
                            phone = phone ?: "",
                            mask = component.validation.mask,
                            label = component.validation.phoneLabel + "*",
                            modifier = Modifier,
                            isError = phone == null || phone.isEmpty(),
                            enabled = !state.isDisabled,
                            onValueChange = component::onCardNumber,
                            interactionSource = interactionSource,
                            hint = component.validation.phonePlaceholder,
                            maskChar = component.validation.maskNumber[0],
                        )

                        // Same rule as the email branch: a null or empty phone shows the error
                        // under the field.
                        if (phone == null || phone.isEmpty()) {
                            ErrorText(
                                component.validation.error,
                                Modifier.zIndex(99f).padding(top = 4.dp)
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
