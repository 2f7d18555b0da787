package app.localization.cart

import kotlinx.serialization.Serializable

/** The "deliveryPriceRules" texts of the localization table, by key. */
@Serializable
data class DeliveryPriceRulesStrings(
    val deliveryPriceRules: String,
    val minOrderSumForOrder: String,
    val orderSumRuleRange: String,
    val orderSumRule: String,
    val needForFreeDelivery: String,
    val deliveryPrice: String,
    val freeDelivery: String,
    val deliveryFreeFrom: String,
    val free: String,
    val noMinSumOrderInfo: String,
    val placeholder: String,
)
