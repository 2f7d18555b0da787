package app.account

/** The profile screen's form: loading, or its data ([ProfileFormData]). */
sealed interface ProfileFormState

/** The profile form's fields, their errors, which of them show and are required, and the screen's texts. */
data class ProfileFormData(
    val strings: ProfileFormStrings,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val email: String,
    val phone: String,
    val birthday: String,
    val gender: String,
    val mainContactType: Any,
    val isBirthdayLocked: Boolean,
    val firstNameError: String?,
    val lastNameError: String?,
    val middleNameError: String?,
    val emailError: String?,
    val birthdayError: String?,
    val phoneError: String?,
    val showFirstName: Boolean,
    val showLastName: Boolean,
    val showMiddleName: Boolean,
    val showEmail: Boolean,
    val showBirthday: Boolean,
    val showGender: Boolean,
    val isFirstNameRequired: Boolean,
    val isLastNameRequired: Boolean,
    val isEmailRequired: Boolean,
    val showPrimaryToggle: Boolean,
    val isPrimaryToggleOn: Boolean,
    val showSecondaryToggle: Boolean,
    val isSecondaryToggleOn: Boolean,
    val isSaving: Boolean,
) : ProfileFormState

/** The profile screen's texts. */
data class ProfileFormStrings(
    val title: String,
    val headerActionLabel: String,
    val mainContactLabel: String,
    val firstNameLabel: String,
    val lastNameLabel: String,
    val middleNameLabel: String,
    val emailLabel: String,
    val birthdayLabel: String,
    val genderLabel: String,
    val passwordLabel: String,
    val phoneLabel: String,
    val notificationsTitle: String,
    val primaryToggleLabel: String,
    val secondaryToggleLabel: String,
    val saveLabel: String,
)

/** The profile form's data, as the profile screen's content takes it. */
typealias ReservationViewModel = ProfileFormData
