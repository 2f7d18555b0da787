/*
 * Copies the Media3 player's position, duration, play-when-ready flag and buffering status into
 * Compose state holders on each batch of player events, so composables reading those holders
 * recompose when playback changes.
 */
package app.player

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

private class PlayerStateListener(
    private val positionState: MutableLongState,
    private val durationState: MutableLongState,
    private val playWhenReadyState: MutableState<Boolean>,
    private val bufferingState: MutableState<Boolean>,
) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        positionState.longValue = player.currentPosition
        // Media3 reports an unknown duration as a negative constant, so any non-positive duration
        // is stored as 1, keeping this state always positive.
        durationState.longValue = player.duration.takeIf { it > 0 } ?: 1L
        playWhenReadyState.value = player.playWhenReady
        // Buffering changes only on a playback-state event, while the other values are refreshed
        // on every batch.
        if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
            bufferingState.value = player.playbackState == Player.STATE_BUFFERING
        }
    }
}
