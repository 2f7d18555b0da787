package app.delivery

data class SmsMethod(
    val label: String,
    override val deliveryMethod: DeliveryMethod
) : DeliveryTarget() {
    /**
     * Returns the label passed in, not an entered phone number.
     */
    override fun getContactValue() = label

    override fun toString() = "Sms(label=$label, type=$deliveryMethod)"
}
