package ordersettings

/**
 * The restaurant's settings: how the menu asks for the order's destination first, the captcha key
 * its forms use, if it has one of its own, and whether points are on.
 */
class OrderSettings(
    @JvmField val flags: TerminalSelectFlags?,
    @JvmField val captchaKey: String? = null,
    @JvmField val pointsActivated: Boolean = false,
    /** Whether the checkout offers a call back. */
    @JvmField val isCallbackEnabled: Boolean = false,
    /** Whether it takes online payment only. */
    @JvmField val isOnlinePaymentOnly: Boolean = false,
)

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
