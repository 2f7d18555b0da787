package mvi.store.cart.galvoNix

/** No ranged gifts to show (none, or their request failed). */
data object Hidden : GalvoNixStore.State

typealias GalvoNixIdle = Hidden
