/*
 * Print delivery option; getContactValue returns the display label, and toString prints as Print.
 */
package app.delivery

data class PrintMethod(
    val label: String,
    @JvmField val deliveryMethod: DeliveryMethod
) : DeliveryTarget() {
    override fun getDeliveryMethod() = deliveryMethod
    override fun getContactValue() = label

    override fun toString() = "Print(label=$label, type=$deliveryMethod)"
}
