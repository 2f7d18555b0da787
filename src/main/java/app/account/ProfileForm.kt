package app.account

import app.localization.profile.ProfileStrings
import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent

/** The profile component's model as its form callbacks read it (ProfileCallbacks, ProfileFieldChange, FlagChange): [ProfileState]. */
sealed interface ProfileFormState

/** The model the form's callbacks read and change: the profile component's own [ProfileState]. */
typealias ProfileFormData = ProfileState

/**
 * What the profile screen's content (ProfileContentLambda) draws, in the order it hands its fields on to the
 * form (ProfileEditFields.render, ProfileEditForm): the names are the content's, each field's doc says what it
 * carries there.
 */
data class ProfileScreenModel(
    val strings: ProfileFormStrings,
    /** The first name. */
    val firstName: String,
    /** The last name. */
    val lastName: String,
    /** The phone (the main contact) the form shows. */
    val middleName: String,
    val email: String,
    /** The birthday field's mask. */
    val phone: String,
    val birthday: String,
    /** The mask's digit mark (its first character). */
    val gender: String,
    /** The gender (Male, Female or Other): the gender row shows its title. */
    val mainContactType: Any,
    /** Whether the birthday can be typed. */
    val isBirthdayLocked: Boolean,
    /** The birthday field's format hint. */
    val firstNameError: String?,
    /** The first name's error. */
    val lastNameError: String?,
    /** The last name's error. */
    val middleNameError: String?,
    val emailError: String?,
    /** The gender's error. */
    val birthdayError: String?,
    /** The birthday's error. */
    val phoneError: String?,
    /** Which rows show (the form's order: birthday, e-mail, gender, first name, last name). */
    val showFirstName: Boolean,
    val showLastName: Boolean,
    val showMiddleName: Boolean,
    val showEmail: Boolean,
    val showBirthday: Boolean,
    /** Which fields are required and can be typed: the e-mail, the gender, the first and last names. */
    val isFirstNameRequired: Boolean,
    val isLastNameRequired: Boolean,
    val isEmailRequired: Boolean,
    val showGender: Boolean,
    /** The SMS and e-mail subscriptions. */
    val showPrimaryToggle: Boolean,
    val isPrimaryToggleOn: Boolean,
    val showSecondaryToggle: Boolean,
    val isSecondaryToggleOn: Boolean,
    val isSaving: Boolean,
)

/** The profile screen's texts, under the content's names (each field's doc says which text it is). */
data class ProfileFormStrings(
    val title: String,
    /** Delete. */
    val headerActionLabel: String,
    /** The password's placeholder. */
    val mainContactLabel: String,
    /** Name. */
    val firstNameLabel: String,
    /** Surname. */
    val lastNameLabel: String,
    /** Phone. */
    val middleNameLabel: String,
    val emailLabel: String,
    /** Password. */
    val birthdayLabel: String,
    val genderLabel: String,
    /** Birthday. */
    val passwordLabel: String,
    /** An empty field's placeholder. */
    val phoneLabel: String,
    val notificationsTitle: String,
    val primaryToggleLabel: String,
    val secondaryToggleLabel: String,
    val saveLabel: String,
)

/** The profile form's data, as the profile screen's content takes it. */
typealias ReservationViewModel = ProfileScreenModel

/** The screen's model of this form, in the profile's texts [texts]. */
fun ProfileState.screenModel(texts: ProfileStrings) = ProfileScreenModel(
    strings = ProfileFormStrings(
        texts.title, texts.delete, texts.changePasswordPlaceholder, texts.nameTitle, texts.surnameTitle, texts.phoneTitle,
        texts.emailTitle, texts.changePasswordTitle, texts.maleTitle, texts.birthdayTitle, texts.placeholder,
        texts.notifications, texts.smsSending, texts.emailSending, texts.save,
    ),
    firstName = firstName, lastName = lastName, middleName = phone, email = email, phone = texts.birthdayMask,
    birthday = birthday, gender = texts.maskNumber,
    mainContactType = when (gender) {
        UserProfileComponent.Gender.Male -> Male
        UserProfileComponent.Gender.Female -> Female
        UserProfileComponent.Gender.NotSpecified -> Other
    },
    isBirthdayLocked = true, firstNameError = null, lastNameError = null, middleNameError = null, emailError = null,
    birthdayError = null, phoneError = birthdayError,
    showFirstName = true, showLastName = true, showMiddleName = true, showEmail = true, showBirthday = true,
    isFirstNameRequired = true, isLastNameRequired = true, isEmailRequired = true, showGender = true,
    showPrimaryToggle = true, isPrimaryToggleOn = smsSubscription, showSecondaryToggle = true,
    isSecondaryToggleOn = emailSubscription, isSaving = isLoading,
)
