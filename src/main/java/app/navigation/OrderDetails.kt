/*
 * Navigation config for an order details screen, keyed by orderId; equal ids give equal configs.
 */
package app.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class OrderDetails(
    val orderId: String,
) : Config
