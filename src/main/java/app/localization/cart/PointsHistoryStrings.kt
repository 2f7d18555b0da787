package app.localization.cart

import kotlinx.serialization.Serializable

/** The "pointsHistory" texts of the localization table, by key. */
@Serializable
data class PointsHistoryStrings(
    val emptyHistory: String,
    val emptyInfo: String,
    val returnToMenu: String,
    val title: String,
    val points: String,
    val abortOrder: String,
    val automaticRefillWallet: String,
    val cancelPayFromWallet: String,
    val cancelRefillWalletFromOrder: String,
    val closeOrder: String,
    val couponActivation: String,
    val discountSum: String,
    val payFromWallet: String,
    val refillWallet: String,
    val refillWalletFromApi: String,
    val refillWalletFromOrder: String,
    val removeGuestCategory: String,
    val resetAutomaticRefillWallet: String,
    val resetRefillWallet: String,
    val setGuestCategory: String,
    val welcomeBonus: String,
    val other: String,
)
