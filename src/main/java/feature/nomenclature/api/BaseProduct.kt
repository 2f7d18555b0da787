/*
 * The base contract that product types such as ProductInList extend with more fields.
 */
package feature.nomenclature.api

import catalog.ApiType

interface BaseProduct {
    val id: String
    val name: String
    val description: String
    val image: ApiType
}
