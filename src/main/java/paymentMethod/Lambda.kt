package paymentMethod

/** The payment method section's slot: the order terminal's list of payment methods. */
sealed interface Lambda {
    data object TerminalList : Lambda
}
