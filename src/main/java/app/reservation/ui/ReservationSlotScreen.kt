/*
 * Renders the reservation form for a ReservationSlotComponent and sends every edit back to that
 * component. On each recomposition the current childSlot value is read as a ReservationModel, and
 * its flags decide which fields, error texts and result dialogs appear. Every change callback goes
 * to a component method, so shown values change only when the component publishes a new model. The
 * submit button only sets the local showWebView flag to open the captcha view. A token from that
 * view is handed to onCaptchaTokenReceived and the view is closed.
 */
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
import app.components.AppButton
import app.reservation.slot.ReservationModel
import app.util2.CaptchaWebView
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.titleTextColor

/**
 * Form for one reservation slot. Field values, flags and errors come from the subscribed childSlot
 * value; labels, masks and dialog texts are read from component.reservationLocalization.
 */
@Composable
fun Content(component: ReservationSlotComponent) {
    // Captcha visibility is local UI state kept across recompositions by remember. It is not in
    // the model, so it resets if this composable leaves composition.
    var showWebView by remember { mutableStateOf(false) }
    // subscribeAsState recomposes the form whenever the component publishes a new childSlot value.
    // That value is read here as a ReservationModel.
    val state = component.childSlot.subscribeAsState().value as ReservationModel
    val strings = component.reservationLocalization

    // The two dialog flags are checked separately, so if both are true both dialogs are composed.
    // Each stays visible until the component publishes a model with its flag cleared after the
    // dismiss callback.
    if (state.openSuccessDialog) {
        ResultDialog(
            title = strings.dialogSuccessTitle,
            message = strings.dialogSuccessComposition,
            buttonText = strings.dialogDismissButton,
            onDismiss = component::onSuccessDialogDismissed,
            isSuccess = true
        )
    }
    if (state.openErrorDialog) {
        ResultDialog(
            title = strings.dialogErrorTitle,
            message = strings.dialogErrorComposition,
            buttonText = strings.dialogDismissButton,
            onDismiss = component::onErrorDialogDismissed,
            isSuccess = false
        )
    }

    // Modifier order matters here. The ime, navigation and status bar insets are applied first, so
    // the surface background is drawn inside them and the form rises above the keyboard.
    // Horizontal padding comes before verticalScroll, so it frames the scroll area rather than
    // scrolling with the content.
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
            text = strings.title,
            modifier = Modifier.padding(bottom = 22.dp),
            color = MaterialTheme.colorScheme.titleTextColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )

        // Name and phone always show the asterisk placeholder. The optional fields further down
        // show it only when their matching Required flag is true.
        AppTextField(
            value = state.name,
            onValueChange = component::onGuestNameChanged,
            label = strings.namePlaceholder,
            placeholder = "*",
            modifier = Modifier
                .padding(bottom = 8.dp),
        )

        // Phone input is masked with strings.phoneMask. maskChar is the first character of
        // strings.maskNumber, so that string must not be empty or the indexing throws. Date and
        // time use the same mask character.
        AppTextField(
            value = state.phone,
            onValueChange = component::onGuestPhoneChanged,
            label = strings.phonePlaceholder,
            placeholder = "*",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            masked = true,
            mask = strings.phoneMask,
            maskChar = strings.maskNumber[0],
            modifier = Modifier
                .padding(bottom = 8.dp),
        )

        // Shown only when showLastName is true. The asterisk appears only when lastNameRequired is
        // also true.
        if (state.showLastName) AppTextField(
            value = state.lastName,
            onValueChange = component::onLastNameChanged,
            label = strings.lastNameLabel,
            placeholder = if (state.lastNameRequired) "*" else "",
            modifier = Modifier
                .padding(bottom = 8.dp),
        )

        // Guest count selection
        FlowChips(
            text = strings.guestCountLabel,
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
            // Both fields take weight 1f, so they split the row's width equally after the 16 dp
            // gap. The date field turns red whenever dataError is non-null, but the message itself
            // is drawn below the row.
            AppTextField(
                value = state.date,
                onValueChange = component::onGuestDateChanged,
                label = strings.datePlaceholder,
                placeholder = "*",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                isError = state.dataError != null,
                masked = true,
                mask = strings.dayMask,
                maskChar = strings.maskNumber[0],
                modifier = Modifier.weight(1f),
            )
            // The time field is marked as an error from timeError in the same way. It uses
            // timeMask with the shared mask character.
            AppTextField(
                value = state.time,
                onValueChange = component::onGuestTimeChanged,
                label = strings.timePlaceholder,
                placeholder = "*",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                isError = state.timeError != null,
                masked = true,
                mask = strings.timeMask,
                maskChar = strings.maskNumber[0],
                modifier = Modifier.weight(1f),
            )
        }

        // Reservation Date/Time validation errors
        state.dataError?.let {
            // The date error is printed before the time error, each on its own padded line. When
            // both are null, nothing is added between the row and the next field.
            ErrorText(
                text = it,
                modifier = Modifier
                    .padding(bottom = 8.dp)
            )
        }

        state.timeError?.let { ErrorText(it, modifier = Modifier.padding(bottom = 8.dp)) }

        // Table number uses the plain Number keyboard and, unlike phone, date and time, has no
        // mask. It is shown only when showTableNumber is true.
        if (state.showTableNumber) AppTextField(
            value = state.tableNumber,
            onValueChange = component::onTableNumberChanged,
            label = strings.tableNumberLabel,
            placeholder = if (state.tableNumberRequired) "*" else "",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier
                .padding(bottom = 8.dp),
        )

        // The comment field appears only when hallsTableReservationCommentEnabled is true. Its
        // larger 16 dp bottom padding separates it from the submit button.
        if (state.hallsTableReservationCommentEnabled) AppTextField(
            value = state.comment,
            onValueChange = component::onNoteChanged,
            label = strings.commentPlaceholder,
            placeholder = if (state.hallsTableReservationCommentRequired) "*" else "",
            modifier = Modifier
                .padding(bottom = 16.dp),
        )

        // Submitting only opens the captcha. The component receives the request through
        // onCaptchaTokenReceived once a token arrives.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(48.dp),
            onClick = { showWebView = true },
            text = strings.reservationButton,
            enabled = state.enabledButton,
        )
    }

    // The captcha view is composed outside the scrolling Column, so it does not scroll with the
    // form. Both a received token and onHide close it, but only the token path calls the
    // component, so hiding the view submits nothing.
    if (showWebView) CaptchaWebView(
        captchaHtml = state.captchaHtml,
        baseUrl = state.baseUrl,
        onGetToken = { token ->
            component.onCaptchaTokenReceived(token)
            showWebView = false
        },
        onHide = { showWebView = false })
}
