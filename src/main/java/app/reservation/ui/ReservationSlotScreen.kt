package app.reservation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import app.profile.ErrorText

/**
 * Form for one reservation slot. Field values, flags and errors come from the subscribed childSlot
 * value; labels, masks and dialog texts are read from component.state.
 */
@Composable
fun Content(component: ReservationSlotComponent) {
    // Plain remember, so the captcha overlay closes again if the composition is recreated, for
    // example on a configuration change.
    var showWebView by remember { mutableStateOf(false) }
    val state = component.childSlot.subscribeAsState().value

    if (state.showSuccessDialog) {
        ResultDialog(
            title = component.state.successTitle,
            message = component.state.successMessage,
            buttonText = component.state.dialogButtonText,
            onDismiss = component::onSuccessDialogDismissed,
            isSuccess = true
        )
    }
    if (state.showErrorDialog) {
        ResultDialog(
            title = component.state.errorTitle,
            message = component.state.errorMessage,
            buttonText = component.state.dialogButtonText,
            onDismiss = component::onErrorDialogDismissed,
            isSuccess = false
        )
    }

    // Order matters: insets are applied before background, so the surface stops at the keyboard
    // and system bars. Horizontal padding comes before verticalScroll, so the scrolled content
    // stays inset and fields remain reachable while the keyboard shrinks the space.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.ime)
            .navigationBarsPadding()
            .statusBarsPadding()
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = component.state.title,
            modifier = Modifier.padding(bottom = 22.dp),
            color = MaterialTheme.colorScheme.titleTextColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )

        AppTextField(
            value = state.firstName,
            onValueChange = component::onFirstNameChanged,
            label = component.state.firstNameLabel,
            placeholder = "*",
            modifier = Modifier
                .padding(bottom = 8.dp),
        )

        // maskPlaceholder must not be empty; [0] throws otherwise. The same first character is
        // used for the phone, date and time masks.
        AppTextField(
            value = state.phone,
            onValueChange = component::onGuestPhoneChanged,
            label = component.state.phoneLabel,
            placeholder = "*",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            masked = true,
            mask = component.state.phoneMask,
            maskChar = component.state.maskPlaceholder[0],
            modifier = Modifier
                .padding(bottom = 8.dp),
        )

        // Optional fields get the "*" placeholder only when required; otherwise it is empty.
        if (state.showLastName) AppTextField(
            value = state.lastName,
            onValueChange = component::onLastNameChanged,
            label = component.state.lastNameLabel,
            placeholder = if (state.lastNameRequired) "*" else "",
            modifier = Modifier
                .padding(bottom = 8.dp),
        )

        // Guest count selection
        FlowChips(
            text = component.state.guestCountLabel,
            items = state.guestCounts ?: listOf(),
            selected = state.selectedGuestCount,
            onSelect = component::onGuestCountChanged,
            modifier = Modifier
                .padding(bottom = 4.dp),
        )

        // Reservation Date/Time
        Row(
            modifier = Modifier
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Only the field outline turns red here. The message text is shown below the row,
            // because the row holds both fields side by side.
            AppTextField(
                value = state.date,
                onValueChange = component::onDateChanged,
                label = component.state.dateLabel,
                placeholder = "*",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                isError = state.dateError != null,
                masked = true,
                mask = component.state.dateMask,
                maskChar = component.state.maskPlaceholder[0],
                modifier = Modifier.weight(1f),
            )
            AppTextField(
                value = state.time,
                onValueChange = component::onTimeChanged,
                label = component.state.timeLabel,
                placeholder = "*",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                isError = state.timeError != null,
                masked = true,
                mask = component.state.timeMask,
                maskChar = component.state.maskPlaceholder[0],
                modifier = Modifier.weight(1f),
            )
        }

        // Reservation Date/Time validation errors
        state.dateError?.let {
            ErrorText(
                text = it,
                modifier = Modifier
                    .padding(bottom = 8.dp)
            )
        }

        // When both are set, the date error is listed above the time error.
        state.timeError?.let { ErrorText(it, modifier = Modifier.padding(bottom = 8.dp)) }

        if (state.showTableNumber) AppTextField(
            value = state.tableNumber,
            onValueChange = component::onTableNumberChanged,
            label = component.state.tableNumberLabel,
            placeholder = if (state.tableNumberRequired) "*" else "",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier
                .padding(bottom = 8.dp),
        )

        if (state.showComment) AppTextField(
            value = state.comment,
            onValueChange = component::onCommentChanged,
            label = component.state.commentLabel,
            placeholder = if (state.commentRequired) "*" else "",
            modifier = Modifier
                .padding(bottom = 16.dp),
        )

        // Submitting only opens the captcha. The component receives the request through
        // onCaptchaSolved once a token arrives.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(48.dp),
            onClick = { showWebView = true },
            text = component.state.submitButtonText,
            enabled = state.isSubmitEnabled,
        )
    }

    // Drawn outside the Column, so the overlay ignores its scroll, insets and padding. Closing
    // without a token hides it and leaves the form unchanged.
    if (showWebView) CaptchaWebView(
        html = state.captchaHtml,
        baseUrl = state.captchaBaseUrl,
        onMessage = { token ->
            component.onCaptchaSolved(token)
            showWebView = false
        },
        onClose = { showWebView = false })
}
