// Stand-in for Coil's DiskCache.Builder under its shrunk name (q5.a_2): `a` is the cache's
// directory, a() builds the cache (cache.DiskCacheBuilder's).
package q5

import cache.DiskCacheBuilder

class a_2 {
    @JvmField
    var a: Any? = null

    fun a(): DiskCacheBuilder.DiskCache = DiskCacheBuilder().also { it.directory = a }.build()
}
