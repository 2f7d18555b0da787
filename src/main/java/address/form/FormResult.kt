/*
 * Address fields as non-null strings without edit flags or office; type alone is nullable.
 */
package address.form

internal data class FormResult(
    val street: String,
    val district: String,
    val house: String,
    val corpus: String,
    val apartment: String,
    val doorway: String,
    val intercom: String,
    val floor: String,
    val comment: String,
    val type: AddressType?,
)
