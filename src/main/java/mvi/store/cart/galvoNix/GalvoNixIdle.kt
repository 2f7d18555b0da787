package mvi.store.cart.galvoNix

/** No ranged gifts to show (none, or their request failed). */
data object Hidden : GalvoNixStore.State

typealias GalvoNixIdle = Hidden

/** Hidden under the name the grab-bag StateMapper shows its title in (no load state of its own). */
typealias GalvoNixLoading = Hidden

/** The store's loader under the name the grab-bag StateMapper uses (kind 11). */
typealias GalvoNixExecutor = GalvoNixStoreImpl
