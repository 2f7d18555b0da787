/*
 * Lays out the editable profile form as one rounded card whose rows come entirely from parameters:
 * values, titles, errors and flags flow in, and edits or taps flow back out through the callbacks,
 * so the caller owns all form state. Name, surname, email, gender and birthday rows each depend on
 * a visibility flag, while the password and phone rows are always drawn. The password, phone and
 * gender rows do not edit text; they only invoke slot-opening callbacks. ProfileEditFields.render
 * forwards its arguments by position into ProfileEditForm.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.changecontact.ContactInputField

/**
 * Keeps no remembered state, so every recomposition draws whatever the caller currently passes in.
 * Row order is fixed: name, surname, email, password, phone, gender, birthday.
 */
@Composable
fun ProfileEditForm(
    // values
    name: String,
    surname: String,
    phone: String?,
    email: String,
    changePasswordPlaceholder: String,
    male: String,
    birthday: String?,
    // titles / hints
    nameTitle: String,
    surnameTitle: String,
    phoneTitle: String,
    emailTitle: String,
    changePasswordTitle: String,
    maleTitle: String,
    birthdayTitle: String,
    placeholder: String,
    mask: String,
    separator: Char,
    birthdayEnabled: Boolean,
    birthdayFormat: String?,

    // errors
    nameError: String?,
    surnameError: String?,
    emailError: String?,
    maleError: String?,
    birthdayError: String?,

    // callbacks
    onNameChange: (String) -> Unit,
    onSurnameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    openChangePhoneSlot: () -> Unit,
    openChangePasswordSlot: () -> Unit,
    openChangeGenderSlot: () -> Unit,
    onChangeBirthday: (String) -> Unit,

    // visibility flags
    showBirthday: Boolean,
    showEmail: Boolean,
    showGender: Boolean,
    showName: Boolean,
    showSurname: Boolean,

    // enable flags
    emailEnabled: Boolean,
    maleEnabled: Boolean,
    nameEnabled: Boolean,
    surnameEnabled: Boolean
) {
    // Modifier order matters here: the first padding is margin outside the card, clip followed by
    // background paints the rounded surface only inside that margin, and the last padding(16)
    // spaces content from the card edge. Moving background before the first padding would paint
    // the margin too.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Name, surname and email share the single placeholder string and ignore clicks, reacting
        // only to typed text.
        if (showName) {
            ProfileTextField(
                value = name,
                onValueChange = { onNameChange(it) },
                title = nameTitle,
                placeholder = placeholder,
                error = nameError,
                isEnable = nameEnabled,
                onClick = {},
                onTrailingClick = {},
                singleLine = true
            )
        }
        // Top 8 separates surname from name, and bottom 4 plus email's vertical 4 gives an 8dp gap
        // when both rows show.
        if (showSurname) {
            ProfileTextField(
                modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                value = surname,
                onValueChange = { onSurnameChange(it) },
                title = surnameTitle,
                placeholder = placeholder,
                error = surnameError,
                isEnable = surnameEnabled,
                onClick = {},
                onTrailingClick = {},
                singleLine = true
            )
        }
        // When showEmail is false, the password row's own vertical 4 is its only spacing from the
        // row above.
        if (showEmail) {
            ProfileTextField(
                modifier = Modifier.padding(vertical = 4.dp),
                value = email,
                onValueChange = { onEmailChange(it) },
                title = emailTitle,
                placeholder = placeholder,
                error = emailError,
                isEnable = emailEnabled,
                onClick = {},
                onTrailingClick = {},
                singleLine = true
            )
        }

        // Cambio password (solo naviguer)
        ProfileTextField(
            modifier = Modifier.padding(vertical = 4.dp),
            value = changePasswordPlaceholder,
            error = "",
            title = changePasswordTitle,
            placeholder = placeholder,
            isClickable = true,
            isLabelClickable = true,
            isRequired = false,
            isEnable = true,
            onClick = { openChangePasswordSlot() },
            onValueChange = {},
            onTrailingClick = {},
            singleLine = true
        )

        // Phone (usa PhoneField e passa il click)
        ContactInputField.PhoneField(
            phone = phone ?: placeholder,
            title = phoneTitle,
            modifier = Modifier.padding(vertical = 4.dp),
            onClick = { openChangePhoneSlot() }
        )

        // Follows the password and phone rows, which have no visibility flag and so appear in
        // every state. Typed input is dropped here; only the trailing action reaches
        // openChangeGenderSlot. It also takes neither the shared placeholder nor the single-line
        // setting the other rows use.
        if (showGender) {
            ProfileTextField(
                modifier = Modifier.padding(vertical = 8.dp),
                value = male,
                onValueChange = {},
                title = maleTitle,
                error = maleError,
                isEnable = maleEnabled,
                isRequired = false,
                singleLine = false,
                placeholder = "",
                onClick = {},
                onTrailingClick = { openChangeGenderSlot() }
            )
        }

        // A null birthday is passed on as an empty date. Mask, separator, format and enabled flag
        // go to BirthdayField unchanged, and each date it reports is forwarded to
        // onChangeBirthday.
        if (showBirthday) {
            BirthdayField(
                date = birthday ?: "",
                modifier = Modifier.padding(vertical = 4.dp),
                mask = mask,
                separator = separator,
                title = birthdayTitle,
                placeholder = placeholder,
                isEnabled = birthdayEnabled,
                format = birthdayFormat,
                error = birthdayError,
                onDateChange = { onChangeBirthday(it) }
            )
        }
    }
}

/** [ProfileEditForm] as the profile content calls it: the same parameters in order, then the composer and change flags. */
object ProfileEditFields {
    @Composable
    @JvmStatic
    fun render(
        name: String, surname: String, phone: String?, email: String, changePasswordPlaceholder: String, male: String,
        birthday: String?, nameTitle: String, surnameTitle: String, phoneTitle: String, emailTitle: String,
        changePasswordTitle: String, maleTitle: String, birthdayTitle: String, placeholder: String, mask: String,
        separator: Char, birthdayEnabled: Boolean, birthdayFormat: String?, nameError: String?, surnameError: String?,
        emailError: String?, maleError: String?, birthdayError: String?, onNameChange: (String) -> Unit,
        onSurnameChange: (String) -> Unit, onEmailChange: (String) -> Unit, openChangePhoneSlot: () -> Unit,
        openChangePasswordSlot: () -> Unit, openChangeGenderSlot: () -> Unit, onChangeBirthday: (String) -> Unit,
        showBirthday: Boolean, showEmail: Boolean, showGender: Boolean, showName: Boolean, showSurname: Boolean,
        emailEnabled: Boolean, maleEnabled: Boolean, nameEnabled: Boolean, surnameEnabled: Boolean,
        composer: Composer?, changed: Int, changed1: Int, changed2: Int, changed3: Int
    ) = ProfileEditForm(
        name, surname, phone, email, changePasswordPlaceholder, male, birthday, nameTitle, surnameTitle, phoneTitle,
        emailTitle, changePasswordTitle, maleTitle, birthdayTitle, placeholder, mask, separator, birthdayEnabled,
        birthdayFormat, nameError, surnameError, emailError, maleError, birthdayError, onNameChange, onSurnameChange,
        onEmailChange, openChangePhoneSlot, openChangePasswordSlot, openChangeGenderSlot, onChangeBirthday,
        showBirthday, showEmail, showGender, showName, showSurname, emailEnabled, maleEnabled, nameEnabled, surnameEnabled
    )
}
