package payment

/** The payment method selector: its state and its options in order (StateMapper kinds 16, 17). */
class PaymentSelector(
    val state: PaymentSelectorState,
    val options: List<PaymentOption>,
) {
    companion object {
        /** The selector [snapshot] rebuilt with the state [index] and the [options]. */
        fun create(snapshot: PaymentSelector, index: PaymentSelectorState, options: List<PaymentOption>) =
            PaymentSelector(index, options)
    }
}

/** Whether the selector still shows its skeleton (options not loaded yet). */
data class PaymentSelectorState(val hasSkeleton: Boolean)

/** One option: which method, whether it is chosen, whether it can be chosen, and its text. */
data class PaymentOption(
    val option: PaymentOptionType,
    val selected: Boolean,
    val isAvailable: Boolean,
    val displayText: String,
)

/** A payment method the selector offers. */
sealed interface PaymentOptionType

enum class PaymentOptionSet : PaymentOptionType { CASH }

enum class PaymentOptionKind : PaymentOptionType { CARD }
