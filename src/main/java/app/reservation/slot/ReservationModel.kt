/*
 * Holds the whole reservation form as one immutable value: the entered texts, button and dialog
 * flags, the restaurant list and choice, validation errors, per-field enabled and required
 * switches, captcha markup and phone formatting. Changes are made by copying, as the field updater
 * does. The chosen guest-count chip is derived from personCount and not stored.
 */
package app.reservation.slot

/**
 * Every field except countryCode, phoneMask and phoneMaskReplacementChar has a default, so those
 * three must be passed on creation. restaurants defaults to an empty list but is nullable, so
 * readers must handle both null and empty. All six hallsTableReservation flags default to true.
 * The error texts default to null, meaning no error.
 */
data class ReservationModel(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val date: String = "",
    val time: String = "",
    val personCount: String = "",
    val comment: String = "",
    val enabledButton: Boolean = false,
    val openErrorDialog: Boolean = false,
    val openSuccessDialog: Boolean = false,
    val restaurants: List<Restaurant>? = emptyList(),
    val selectedRestaurant: Restaurant? = null,
    val timeError: String? = null,
    val dataError: String? = null,
    val hallsTableReservationCommentEnabled: Boolean = true,
    val hallsTableReservationCommentRequired: Boolean = true,
    val hallsTableReservationEmailEnabled: Boolean = true,
    val hallsTableReservationEmailRequired: Boolean = true,
    val hallsTableReservationPersonCountEnabled: Boolean = true,
    val hallsTableReservationPersonCountRequired: Boolean = true,
    val captchaHtml: String = "",
    val baseUrl: String = "",
    /** The guest's last name, shown (and marked required) as the configuration's form says. */
    val lastName: String = "",
    val showLastName: Boolean = true,
    val lastNameRequired: Boolean = true,
    /** The wished table's number, shown (and marked required) as the configuration's form says. */
    val tableNumber: String = "",
    val showTableNumber: Boolean = true,
    val tableNumberRequired: Boolean = true,
    /** The guest counts the form offers as chips, from the configuration. */
    val guestCounts: List<String>? = null,
    val countryCode: String,
    val phoneMask: String,
    val phoneMaskReplacementChar: String,
) {
    /** The chosen guest count's chip: the person count, once one is chosen. */
    val selectedGuestCount: String? get() = personCount.ifEmpty { null }

    /**
     * Lists fields by hand under the name Model. lastName, tableNumber, their show and required
     * flags and guestCounts are not included, and a new field appears only if it is added here.
     */
    override fun toString(): String =
        "Model(name=$name, phone=$phone, email=$email, date=$date, time=$time, personCount=$personCount, " +
            "comment=$comment, enabledButton=$enabledButton, openErrorDialog=$openErrorDialog, " +
            "openSuccessDialog=$openSuccessDialog, restaurants=$restaurants, " +
            "selectedRestaurant=$selectedRestaurant, timeError=$timeError, dataError=$dataError, " +
            "hallsTableReservationCommentEnabled=$hallsTableReservationCommentEnabled, " +
            "hallsTableReservationCommentRequired=$hallsTableReservationCommentRequired, " +
            "hallsTableReservationEmailEnabled=$hallsTableReservationEmailEnabled, " +
            "hallsTableReservationEmailRequired=$hallsTableReservationEmailRequired, " +
            "hallsTableReservationPersonCountEnabled=$hallsTableReservationPersonCountEnabled, " +
            "hallsTableReservationPersonCountRequired=$hallsTableReservationPersonCountRequired, " +
            "captchaHtml=$captchaHtml, baseUrl=$baseUrl, countryCode=$countryCode, phoneMask=$phoneMask, " +
            "phoneMaskReplacementChar=$phoneMaskReplacementChar)"
}
