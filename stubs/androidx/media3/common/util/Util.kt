// Stand-ins for media3 common.util's ConditionVariable (shrunk name e_2, a its block()) and the
// background executor of media3's Util (shrunk a_2.p()), and Assertions.checkStateNotNull (a_2.j).
package androidx.media3.common.util

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class e_2 {
    private var isOpen = false

    @Synchronized
    fun open(): Boolean {
        if (isOpen) return false
        isOpen = true
        (this as Object).notifyAll()
        return true
    }

    @Synchronized
    fun a() {
        while (!isOpen) (this as Object).wait()
    }
}

object a_2 {
    private val background: Executor by lazy {
        Executors.newSingleThreadExecutor { Thread(it, "ExoPlayer:BackgroundExecutor").apply { isDaemon = true } }
    }

    @JvmStatic
    fun p(): Executor = background

    @JvmStatic
    fun <T> j(reference: T?): T = checkNotNull(reference)
}
