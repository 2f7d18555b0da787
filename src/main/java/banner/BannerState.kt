package banner

/** A banner's state as its slot holds it (written from its callers: the slot reads [text]; G_2 kind 27 swaps it). */
data class BannerState(val text: String)
