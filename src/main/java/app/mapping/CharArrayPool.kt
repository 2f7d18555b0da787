/*
 * Hands out a fresh 2048-char array on every borrow; recycle and close do nothing.
 */
package app.mapping

import io.ktor.utils.io.pool.ObjectPool

class CharArrayPool : ObjectPool<CharArray> {
    override fun borrow(): CharArray {
        return CharArray(2048)
    }

    override fun recycle(instance: CharArray) {
    }

    override fun close() {
    }
}
