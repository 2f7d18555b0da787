package serialization.models

import kotlinx.serialization.Serializable

/** The "productOptions" texts of the localization table, by key (ProductOptionsSlot's title). */
@Serializable
data class ProductOptionsStrings(
    val title: String,
)
