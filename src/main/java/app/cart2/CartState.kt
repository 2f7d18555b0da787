package app.cart2

/** The cart's state, as SwitchFunction hands a captured one back in place of the current one; no member is read. */
interface CartState
