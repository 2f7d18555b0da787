/*
 * Email delivery option; getContactValue returns the display label, and toString prints as Email.
 */
package app.delivery

data class EmailMethod(
    val label: String,
    @JvmField val deliveryMethod: DeliveryMethod
) : DeliveryTarget() {
    override fun getDeliveryMethod() = deliveryMethod
    override fun getContactValue() = label

    override fun toString() = "Email(label=$label, type=$deliveryMethod)"
}
