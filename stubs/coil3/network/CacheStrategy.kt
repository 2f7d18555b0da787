// Stand-in for coil3.network.CacheStrategy: its DEFAULT, which the project's network fetcher is
// given.
package coil3.network

interface CacheStrategy {
    companion object {
        @JvmField
        val DEFAULT: CacheStrategy = object : CacheStrategy {}
    }
}
