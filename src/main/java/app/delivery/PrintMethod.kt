package app.delivery

data class PrintMethod(
    val label: String,
    override val deliveryMethod: DeliveryMethod
) : DeliveryTarget() {
    /**
     * Returns the label passed in, like the other delivery methods.
     */
    override fun getContactValue() = label

    override fun toString() = "Print(label=$label, type=$deliveryMethod)"
}
