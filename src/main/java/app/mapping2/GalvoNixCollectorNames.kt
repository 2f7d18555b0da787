package app.mapping2

import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixData
import mvi.store.cart.galvoNix.GalvoNixStore

// The ranged gifts' and the cart's states under the names the menu gift's collector (GalvoNixCollector) reads.

/** The ranged gifts came from the server (a failed request leaves the store idle). */
val GalvoNixStore.State.hasInternetConnection: Boolean get() = this is GalvoNixData

/** The server offers ranged gifts. */
val GalvoNixStore.State.isGalvoNix: Boolean get() = this is GalvoNixData && !gifts.isNullOrEmpty()

/** Each ranged gift's product id with the cart sum it is offered from. */
val GalvoNixStore.State.picessForProducts: Map<String, Double>
    get() = (this as? GalvoNixData)?.gifts.orEmpty().associate { it.giftId to it.availableFromCartSum }

/** A cart line's product, as the collector matches it against the ranged gifts. */
data class CartProduct(val id: String)

/** The cart's lines by product. */
val CartStore.State.cart: List<CartProduct>
    get() = (this as? CartData)?.items.orEmpty().map { CartProduct(it.productId) }
