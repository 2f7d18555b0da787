package serialization.models

import kotlinx.serialization.Serializable

/** The "productModifiers" texts of the localization table, by key. */
@Serializable
data class ProductModifiersStrings(
    val modifiersGroupOneRequired: String,
    val modifiersGroupMaxModifiers: String,
    val maxModifiersMessage: String,
    val maxModifiersInGroupMessage: String,
    val maxTotalProductModifiersMessage: String,
)
