package app.referral

/** The banner slot's transformer: whatever is open, the slot closes (its dismiss). */
class ReferralBannerDismiss(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(configuration: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = ReferralBannerDismiss(0)
    }
}

/** The banner slot's completion callback; nothing follows a dismiss. */
class NavigationCompletion(@Suppress("unused") private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newConfiguration: Any?, oldConfiguration: Any?) = Unit
}
