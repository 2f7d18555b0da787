/*
 * One product line of an order. Price and count are display strings, carried alongside the image
 * and ApiType.
 */
package app.flow.order

import catalog.ApiType

data class OrderProduct(
    val id: String,
    val name: String,
    val smallDescription: String?,
    val price: String,
    val count: String,
    val image: String,
    val apiType: ApiType
)
