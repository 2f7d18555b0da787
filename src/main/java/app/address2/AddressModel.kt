package app.address2

/** An address as its card shows it (written from CardContent and CardImageContent: the address, its details and its short form). */
data class AddressModel(val address: String, val details: String, val shortAddress: String)
