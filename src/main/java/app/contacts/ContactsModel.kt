package app.contacts

data class ContactsModel(
    val isEnableChatButton: Boolean,
    val isEnablePartnershipButton: Boolean,
    val isEnableReservationButton: Boolean,
    val loading: Boolean,
    val phone: String?
) {
    /**
     * Prints the short label "Model" instead of the class name, and includes the phone.
     */
    override fun toString(): String =
        "Model(isEnableChatButton=$isEnableChatButton, isEnablePartnershipButton=$isEnablePartnershipButton, " +
            "isEnableReservationButton=$isEnableReservationButton, loading=$loading, phone=$phone)"
}
