/*
 * Builds the two callbacks Compose needs to host an ExoPlayer: one creates a PlayerView bound to
 * the given player with its built-in controls hidden, and the other registers a dispose action
 * that releases that player.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

private class PlayerReleaseEffect(private val player: ExoPlayer) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * A released ExoPlayer can't play again, so any view from the factory must not outlive this
     * effect.
     */
    override fun invoke(scope: DisposableEffectScope) = scope.onDispose { player.release() }
}

private class PlayerViewFactory(private val player: ExoPlayer) : (Context) -> PlayerView {
    override fun invoke(context: Context) = PlayerView(context).apply {
        this.player = this@PlayerViewFactory.player
        this.useController = false
        // RESIZE_MODE_ZOOM
        this.resizeMode = 4
    }
}
