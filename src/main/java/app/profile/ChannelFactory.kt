package app.profile

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.channel.ChannelComponent
import theme.textRole

/** The profile views' colours; the channel's content (ComponentRenderer2 kind 27). */
object ChannelFactory {
    @Composable
    fun primaryTextColor(scheme: ColorScheme): Color = scheme.textRole

    /** [component] offers nothing to draw, so this draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun ChannelContent(component: ChannelComponent, composer: Composer, changed: Int) = Unit
}
