package serialization.models

import kotlinx.serialization.Serializable

/** The "productConstructor" texts of the localization table, by key. */
@Serializable
data class ProductConstructorStrings(
    val addToCartButton: String,
    val placeholder: String,
    val addIngredientsLabel: String,
)
