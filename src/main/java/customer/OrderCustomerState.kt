package customer

/** The checkout's customer fields and whether the typed name or e-mail is invalid. */
data class OrderCustomerState(
    val name: String = "",
    val nameError: Boolean = false,
    val phone: String = "",
    val email: String = "",
    val emailError: Boolean = false,
)
