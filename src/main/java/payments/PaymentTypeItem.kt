package payments

/** A payment type's name and code (CommonUtils.mapToNamePairs). */
data class PaymentTypeItem(val name: String, val paymentType: Int)
