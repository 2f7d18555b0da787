/*
 * Wraps only a small picture as a single-property immutable record.
 */
package order2

import model.Picture

data class OrderProductItem(val smallImage: Picture)
