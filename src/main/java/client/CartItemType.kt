package client

/** A cart line's kind under the name the grab-bag StateMapper uses. */
typealias CartItemType = model.CartItemType
