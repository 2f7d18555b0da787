/*
 * Navigation config holding a product id, pushed for API_LAUNCH_PRODUCT products; equal ids give
 * equal configs.
 */
package app.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class LaunchProduct(
    val id: String,
) : Config
