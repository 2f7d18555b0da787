package app.localization2

import kotlinx.serialization.Serializable

/** The "cartPromo" texts of the localization table, by key. */
@Serializable
data class CartPromoStrings(
    val title: String,
    val inputPlaceholder: String,
    val buttonText: String,
    val cancelButton: String,
)
