package settings

import order.OrderPaymentType

/** How a receipt reaches the customer; sent by ordinal. */
enum class ReceiptSendType { DEFAULT, EMAIL, SMS, PRINT }

/** The order's details the customer fills in at checkout (cart/setOrderData). */
data class OrderSettings(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val comment: String = "",
    val change: String = "",
    val deliverRightNow: Boolean = true,
    val deliveryTime: Long? = null,
    val gratuity: Int = 0,
    val paymentType: OrderPaymentType? = null,
    val personCount: Int = 1,
    val receiptSendType: ReceiptSendType? = null,
    val receiptRecipient: String? = null,
    /** How far from now (ms) the first time the picker offers lies. */
    val timeOffset: Long? = null,
    /** How the payment is confirmed, and the SMS or e-mail code given for it. */
    val verificationType: payment.VerificationType? = null,
    val verificationCode: String? = null,
)
