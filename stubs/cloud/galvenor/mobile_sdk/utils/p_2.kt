package cloud.galvenor.mobile_sdk.utils

import java.util.concurrent.ConcurrentHashMap

// Stand-in for the Galvenor push SDK's stopwatch (shrunk name p_2): a starts a named timer,
// b stops it and tells the time elapsed since.
object p_2 {
    private val starts = ConcurrentHashMap<String, Long>()

    fun a(tag: String) {
        starts[tag] = System.nanoTime()
    }

    fun b(tag: String): String {
        val start = starts.remove(tag) ?: return "unknown (timer $tag was not started)"
        return "${(System.nanoTime() - start) / 1_000_000} ms"
    }
}
