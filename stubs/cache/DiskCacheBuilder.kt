// Stand-in for Coil's DiskCache.Builder (package cache): the cache's directory and its share of the
// disk; build keeps them. Nothing is written here.
package cache

class DiskCacheBuilder {
    var directory: Any? = null
    var maxSizePercent: Double = 0.02

    fun build(): DiskCache = DiskCache(directory, maxSizePercent)

    class DiskCache(val directory: Any?, val maxSizePercent: Double)
}
