package paymentdata

/** A payment type as the server sends it; name or code may be missing (CommonUtils.mapToNamePairs). */
data class PaymentTypeDto(val name: String?, val paymentType: Int?)
