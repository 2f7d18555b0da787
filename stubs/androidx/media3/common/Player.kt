// Stand-in for androidx.media3.common.Player (media3 is AARs), the members the code calls, with the
// shrunk names X (isPlaying) and E0 (currentPosition) beside the public ones.
package androidx.media3.common

interface Player {
    val currentPosition: Long
    val duration: Long
    val playWhenReady: Boolean
    val playbackState: Int
    val isPlaying: Boolean

    fun play()

    fun pause()

    fun release()

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun X(): Boolean = isPlaying

    fun E0(): Long = currentPosition

    interface Listener {
        fun onEvents(player: Player, events: Events) {}
    }

    class Events(private val events: Set<Int>) {
        fun contains(event: Int): Boolean = event in events
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        const val EVENT_PLAYBACK_STATE_CHANGED = 4
    }
}
