package deliveryrates

/** The delivery fees: the standard one, and the reduced one of a tagged zone. */
data class DeliveryRates(val standardFee: Double, val reducedFee: Double)
