package phoneformmodels

/** The phone and name form as the screen shows it; [isComplete] enables its button. */
data class PhoneFormContent(
    val isLoading: Boolean,
    val phone: String,
    val name: String,
    val isComplete: Boolean,
    val error: String?,
    val country: String,
    val isSent: Boolean,
)

data class PhoneFormError(val message: String?)

object PhoneFormLoading
