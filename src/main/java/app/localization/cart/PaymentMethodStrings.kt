package app.localization.cart

import kotlinx.serialization.Serializable

/** The "paymentMethod" texts of the localization table, by key. */
@Serializable
data class PaymentMethodStrings(
    val paymentMethodTitle: String,
    val courierCard: String,
    val cardOnline: String,
    val cashCourier: String,
    val sbp: String,
    val changeWith: String,
    val selectPaymentMethodPlaceholder: String,
    val paymentMethodInfo: String,
    val paymentMethodPhone: String,
)
