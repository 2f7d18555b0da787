/*
 * Holds each address field as non-null text with street and house edit flags; only type may be
 * null.
 */
package address.form

internal data class Form(
    val street: String,
    val streetEditable: Boolean,
    val house: String,
    val district: String,
    val houseEditable: Boolean,
    val corpus: String,
    val apartment: String,
    val office: String,
    val doorway: String,
    val intercom: String,
    val floor: String,
    val comment: String,
    val type: AddressType?,
)
