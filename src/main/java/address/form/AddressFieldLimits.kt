package address.form

/**
 * Maximum lengths of the address form's fields.
 */
data class AddressFieldLimits(
    val house: Int,
    val corpus: Int,
    val apartment: Int,
    val office: Int,
    val doorway: Int,
    val floor: Int,
    val intercom: Int,
    val comment: Int,
)
