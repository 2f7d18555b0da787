package price

/** A price as the server sends it (none counts as free). */
fun toPrice(value: Double?): Double = value ?: 0.0
