package payment

/** How the order is paid: online ([OnlinePayment]) or on receipt, cash or a card ([CardPayment]). */
sealed interface OrderPayment

/** Paid on receipt, to the courier or at the point (cash or a card): what a restaurant that takes online payment only refuses. */
data object CardPayment : OrderPayment

data object OnlinePayment : OrderPayment

/** How the customer confirms the payment: not at all, by an SMS code or by an e-mail code. */
enum class VerificationType { DEFAULT, SMS, EMAIL }
