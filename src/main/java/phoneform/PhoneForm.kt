package phoneform

/** The phone and name form as its store holds it; [phoneLength] digits make a whole phone. */
data class PhoneForm(
    val isLoading: Boolean,
    val phone: String,
    val phoneLength: Int,
    val name: String,
    val country: String,
)
