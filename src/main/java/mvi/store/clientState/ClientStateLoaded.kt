package mvi.store.clientState

/** The loaded client state under the name the cabinet grab-bag reads it by. */
typealias ClientStateLoaded = ClientOrderInfo
