// Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is AARs): a Player; a() is its shrunk
// release().
package androidx.media3.exoplayer

import androidx.media3.common.Player

interface ExoPlayer : Player {
    fun a() = release()
}
