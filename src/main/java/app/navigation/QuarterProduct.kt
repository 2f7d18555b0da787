/*
 * Navigation config holding a product id, pushed for API_QUARTERS products; equal ids give equal
 * configs.
 */
package app.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class QuarterProduct(
    val id: String,
) : Config
