package serialization.models

import kotlinx.serialization.Serializable

/** The "productDefault" texts of the localization table, by key. */
@Serializable
data class ProductDefaultStrings(
    val addToCartButton: String,
    val removeIngredients: String,
    val addIngredients: String,
    val addModifierButton: String,
    val addToCart: String,
    val cost: String,
    val timerLabel: String,
    val removableIngredientsLabel: String,
    val inStopListLabel: String,
    val setProductsTitle: String,
    val setButtonLabel: String,
    val allPriceWithoutSetLabel: String,
    val economyLabel: String,
    val discountAggregatorInfoMessage: String,
)
