/*
 * Public address details where every field may be null; street, district and office are absent.
 */
package address.form

data class EditableAddressForm(
    val house: String?,
    val corpus: String?,
    val apartment: String?,
    val doorway: String?,
    val intercom: String?,
    val floor: String?,
    val comment: String?,
    val type: AddressType?,
)
