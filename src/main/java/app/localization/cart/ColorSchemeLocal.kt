package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderTerminalErrors" texts of the localization table, by key. */
@Serializable
data class ColorSchemeLocal(
    val temporarilyUnavailableForDelivery: String,
    val temporarilyUnavailableForPickup: String,
    val temporarilyUnavailable: String,
)
