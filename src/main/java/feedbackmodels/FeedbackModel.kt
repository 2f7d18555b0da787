package feedbackmodels

/** The feedback form as the screen shows it; [textError] and [emailError] are shown under their fields. */
data class FeedbackModel(
    val isLoading: Boolean,
    val text: String,
    val textError: String?,
    val isSent: Boolean,
    val rating: Int,
    val name: String,
    val isNameValid: Boolean,
    val isPhoneValid: Boolean,
    val email: String,
    val emailError: String?,
    val isAgreementAccepted: Boolean,
    val isFormValid: Boolean,
    val phone: String,
    val restaurant: String?,
    val orderNumber: String?,
)
