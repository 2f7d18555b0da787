package serialization.models

import kotlinx.serialization.Serializable

/** The "slotProduct" texts of the localization table, by key. */
@Serializable
data class SlotProductStrings(
    val title: String,
    val halfText: String,
    val uniteButton: String,
    val addToCartButton: String,
    val quarterToolbar: String,
    val oneQuarter: String,
    val twoQuarter: String,
    val threeQuarter: String,
    val fourQuarter: String,
    val quarterPrice: String,
    val combine: String,
    val collect: String,
    val addToCartQuarter: String,
    val quarter: String,
)
