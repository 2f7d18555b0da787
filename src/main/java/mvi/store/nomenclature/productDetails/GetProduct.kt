/*
 * Asks the product store to load a product inside the given scope.
 */
package mvi.store.nomenclature.productDetails

import api.ApiType
import scope.ComponentScope

data class GetProduct(
    val productId: String,
    val apiType: ApiType,
    val coroutineScope: ComponentScope,
) : ProductDetailsStore.Intent
