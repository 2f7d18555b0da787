package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderCreating" texts of the localization table, by key. */
@Serializable
data class OrderCreatingStrings(
    val title: String,
    val longOperationMessage: String,
    val errorTitle: String,
    val errorMessage: String,
)
