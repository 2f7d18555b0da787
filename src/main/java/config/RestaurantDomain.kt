package config

/** The chosen restaurant's site domain, set when the profile opens (its captcha is shown under it). */
object RestaurantDomain {
    var domain: String? = null
        private set

    fun set(domain: String) {
        this.domain = domain
    }
}
