package ordersettings

/** The restaurant's order settings the menu reads: how it asks for the order's destination first. */
class OrderSettings(@JvmField val flags: TerminalSelectFlags?)

/**
 * Whether the menu opens the destination choice by itself (always, or once the cart has items) and
 * whether it then turns off the menu's own prompt.
 */
class TerminalSelectFlags(
    @JvmField val force: Boolean,
    @JvmField val forceAndDisable: Boolean,
    @JvmField val forceWithClient: Boolean,
    @JvmField val forceWithClientAndDisable: Boolean,
)
