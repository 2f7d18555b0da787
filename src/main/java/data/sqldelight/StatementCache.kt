/*
 * LRU cache of statements keyed by Int that closes a statement when it is evicted, but not when it
 * is removed or replaced.
 */
package data.sqldelight

import android.util.LruCache
import app.cash.sqldelight.driver.android.AndroidStatement

class StatementCache(
    cacheSize: Int,
) : LruCache<Int, AndroidStatement>(
    cacheSize,
) {
    override fun entryRemoved(
        evicted: Boolean,
        key: Int,
        oldValue: AndroidStatement,
        newValue: AndroidStatement?,
    ) = run {
        if (evicted) oldValue.close()
    }
}
