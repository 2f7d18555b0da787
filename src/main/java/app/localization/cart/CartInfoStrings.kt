package app.localization.cart

import kotlinx.serialization.Serializable

/** The "cartInfo" texts of the localization table, by key. */
@Serializable
data class CartInfoStrings(
    val accruedPoints: String,
    val totalPayable: String,
    val payOrder: String,
    val delivery: String,
    val currency: String,
    val currencyPoints: String,
    val cartProduct: String,
)
