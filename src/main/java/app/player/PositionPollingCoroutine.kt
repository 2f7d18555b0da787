package app.player

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameMillis
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

private suspend fun pollPosition(player: ExoPlayer, positionState: MutableLongState) {
    // Never returns on its own; it stops only when the calling coroutine is cancelled.
    while (true) {
        // Read the position on the next frame, then wait about one frame
        withFrameMillis {
            positionState.longValue = player.currentPosition
        }
        delay(16)
    }
}
