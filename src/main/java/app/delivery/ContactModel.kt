/*
 * Immutable snapshot of the contact-delivery screen built by ContactStateCollector; phone and
 * email may be null, and selectedMethod is null when the order's method isn't enabled.
 */
package app.delivery

data class ContactModel(
    val methodList: List<DeliveryTarget>,
    val selectedMethod: DeliveryTarget?,
    val phone: String?,
    val inputPhoneLength: Int,
    val email: String?,
    val countryCode: String,
    val isDisabled: Boolean,
    val showModel: Boolean
) {
    /**
     * Prints under the name Model rather than ContactModel.
     */
    override fun toString() =
        "Model(methodList=$methodList, selectedMethod=$selectedMethod, phone=$phone, " +
            "inputPhoneLength=$inputPhoneLength, email=$email, countryCode=$countryCode, " +
            "isDisabled=$isDisabled, showModel=$showModel)"
}
