package app.contacts

data class ContactsModel(
    val isEnableChatButton: Boolean,
    val isEnablePartnershipButton: Boolean,
    val isEnableReservationButton: Boolean,
    val loading: Boolean,
    val phone: String?,
    /** The page shows its empty state in place of the sections. */
    val showEmpty: Boolean = false,
    val telegramLabel: Boolean = false,
    val instagramLabel: Boolean = false
) {
    /** The number the page's call row shows (the model's phone). */
    val phoneNumber: String? get() = phone

    /** Chat and reservation as two short cards, when no partnership card takes the right half. */
    val showTwoCards: Boolean get() = !isEnablePartnershipButton

    /**
     * Prints the short label "Model" instead of the class name, and includes the phone.
     */
    override fun toString(): String =
        "Model(isEnableChatButton=$isEnableChatButton, isEnablePartnershipButton=$isEnablePartnershipButton, " +
            "isEnableReservationButton=$isEnableReservationButton, loading=$loading, phone=$phone)"
}

/** A card's title and the line under it. */
class CardTexts(val title: String, val subtitle: String)
