package customer

/**
 * The checkout's customer fields and whether the typed name or e-mail is invalid; the form's
 * set-up (SwitchLambda kind 21) adds whether the phone is invalid or may be edited, whether the
 * name and e-mail may be edited and their longest length, whether delivery is available, whether
 * the login is offered and needed, and the phone's prefix, code and longest length.
 */
data class OrderCustomerState(
    val name: String = "",
    val nameError: Boolean = false,
    val phone: String = "",
    val email: String = "",
    val emailError: Boolean = false,
    val phoneError: Boolean = false,
    val phoneEditable: Boolean = true,
    val nameEditable: Boolean = true,
    val maxLength: Int = 60,
    val emailEditable: Boolean = true,
    val isDeliveryAvailable: Boolean = false,
    val authEnabled: Boolean = false,
    val authRequired: Boolean = false,
    val phonePrefix: String = "",
    val phoneCode: String = "",
    val phoneMaxLength: String = "",
) {
    /** The fields in the order the form's set-up (SwitchLambda kind 21) passes them. */
    constructor(
        phoneError: Boolean, phone: String, phoneEditable: Boolean, name: String, nameError: Boolean,
        nameEditable: Boolean, maxLength: Int, emailEditable: Boolean, isDeliveryAvailable: Boolean,
        email: String?, emailError: Boolean, authEnabled: Boolean, authRequired: Boolean,
        phonePrefix: String, phoneCode: String, phoneMaxLength: String,
    ) : this(
        name, nameError, phone, email.orEmpty(), emailError, phoneError, phoneEditable, nameEditable, maxLength,
        emailEditable, isDeliveryAvailable, authEnabled, authRequired, phonePrefix, phoneCode, phoneMaxLength,
    )
}
