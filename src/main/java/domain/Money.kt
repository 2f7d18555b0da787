package domain

/** An amount of money in the app's model (MoneyDto.toModel makes it from the server's). */
data class Money(
    val cents: Long?,
    val amount: Double?,
    val currency: String?,
    val details: String?,
    val errorMessage: String?,
)
