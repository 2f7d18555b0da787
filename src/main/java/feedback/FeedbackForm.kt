package feedback

/** The feedback form as its store holds it: what was typed, the checks and the sending. */
data class FeedbackForm(
    val isLoading: Boolean,
    val text: String,
    val isTextInvalid: Boolean,
    val isSent: Boolean,
    val rating: Int,
    val name: String,
    val isNameValid: Boolean,
    val isPhoneValid: Boolean,
    val email: String,
    val isEmailInvalid: Boolean,
    val isAgreementAccepted: Boolean,
    val isFormValid: Boolean,
    val phone: String,
    val restaurant: String?,
    val orderNumber: String?,
)
