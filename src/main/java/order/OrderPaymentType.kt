package order

/** Payment types with the server's codes (cart/setOrderData paymentType, client state availablePaymentTypes). */
enum class OrderPaymentType(val code: Int) {
    UNKNOWN(0), CASH(1), BANK_CARD_COURIER(2), BANK_CARD_ONLINE(3), BANK_CARD_TERMINAL(9);

    companion object {
        fun of(code: Int?): OrderPaymentType? = entries.firstOrNull { it.code == code }
    }
}
