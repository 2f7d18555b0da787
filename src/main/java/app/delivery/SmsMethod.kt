/*
 * SMS delivery option; getContactValue returns the display label, and toString prints as Sms.
 */
package app.delivery

data class SmsMethod(
    val label: String,
    @JvmField val deliveryMethod: DeliveryMethod
) : DeliveryTarget() {
    override fun getDeliveryMethod() = deliveryMethod
    override fun getContactValue() = label

    override fun toString() = "Sms(label=$label, type=$deliveryMethod)"
}
