package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderToolbar" texts of the localization table, by key. */
@Serializable
data class OrderToolbarStrings(
    val title: String,
)
