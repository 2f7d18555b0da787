package serialization.models

import kotlinx.serialization.Serializable

/** The "productMacros" texts of the localization table, by key. */
@Serializable
data class ProductMacrosStrings(
    val calories: String,
    val proteins: String,
    val fats: String,
    val carbs: String,
)
