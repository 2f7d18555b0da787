// Stand-in for Coil's MemoryCache.Builder (shrunk name f_2): r sets the share of the app's memory
// it may take, p builds the cache (which keeps its settings; nothing is cached here).
package com.google.gson.internal

import android.content.Context

class f_2(private val flags: Int, private val strongReferencesEnabled: Boolean) {
    private var maxSizePercent = 0.25

    fun r(percent: Double, context: Context): f_2 = apply { maxSizePercent = percent }

    fun p(): MemoryCache = MemoryCache(maxSizePercent, strongReferencesEnabled)

    class MemoryCache(val maxSizePercent: Double, val strongReferencesEnabled: Boolean)
}
