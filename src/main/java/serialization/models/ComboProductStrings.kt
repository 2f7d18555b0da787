package serialization.models

import kotlinx.serialization.Serializable

/** The "comboProduct" texts of the localization table, by key. */
@Serializable
data class ComboProductStrings(
    val addToCartButton: String,
    val placeholder: String,
)
