/*
 * Navigation screen for a product, identified by id and ApiType.
 */
package arora.multiplatform.utils.navigation

import api.ApiType

data class DefaultProduct(
    val productId: String,
    val apiType: ApiType
) : ICoordinator.Screen
