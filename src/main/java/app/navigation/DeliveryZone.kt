/*
 * Navigation config for the delivery zone screen, carrying an optional address to edit; it is null
 * by default.
 */
package app.navigation

import address.AddressModel
import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class DeliveryZone(val editableAddress: AddressModel? = null) : Config
