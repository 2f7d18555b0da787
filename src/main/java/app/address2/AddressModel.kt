package app.address2

/** An address as its card shows it (written from CardContent and CardImageContent: the address and its details). */
data class AddressModel(val address: String, val details: String)
