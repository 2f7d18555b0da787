/*
 * Navigation config for stock details, keyed by stockId; equal ids give equal configs.
 */
package app.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class StocksDetailsScreen(val stockId: String) : Config
