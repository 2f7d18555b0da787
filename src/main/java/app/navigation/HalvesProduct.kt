/*
 * Navigation config holding a product id, pushed for API_HALVES products; equal ids give equal
 * configs.
 */
package app.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class HalvesProduct(
    val id: String,
) : Config
