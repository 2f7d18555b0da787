/*
 * Navigation config pairing a product id with its catalog API type; not a data class, so two
 * instances compare by identity.
 */
package app.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config
import catalog.ApiType

class ApiTypeProduct(
    val id: String,
    val apiType: ApiType,
) : Config
