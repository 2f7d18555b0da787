package app.delivery

data class EmailMethod(
    val label: String,
    override val deliveryMethod: DeliveryMethod
) : DeliveryTarget() {
    /**
     * Returns the label passed in, not an entered address.
     */
    override fun getContactValue() = label

    override fun toString() = "Email(label=$label, type=$deliveryMethod)"
}
