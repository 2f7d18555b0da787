/*
 * Describes one product line of an order: identity, optional option text, small picture, two
 * flags, base and modified price, and count.
 */
package order2

import model.Picture

data class OrderProduct(val id: String,
                        val option: String?,
                        val name: String,
                        val imageSmall: Picture,
                        val isCombine: Boolean,
                        val isConstructor: Boolean,
                        val price: Double,
                        val priceModified: Double,
                        val count: Int)
