/*
 * Holds the four cart add-on texts: a title, a choose button and two messages about free items.
 */
package app.localization2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An explicit SerialName replaces the qualified class name as the serial name, so the name stays
 * fixed even if the class moves.
 */
@Serializable
@SerialName("feature.application.localization.api.cart.CartAdditionalProductsLocalization")
data class CartAdditionalProductsLocalization(
    val title: String,
    val chooseButton: String,
    val hasMoreFree: String,
    val addedFree: String,
)
