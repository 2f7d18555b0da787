package cart

/** A cart line's kind under the name the gifts read. */
typealias CartLineType = model.CartItemType
