/*
 * Navigation config holding a product id, pushed for API_CONSTRUCTORS products; equal ids give
 * equal configs.
 */
package app.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class ConstructorProduct(
    val id: String,
) : Config
