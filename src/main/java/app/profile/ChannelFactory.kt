package app.profile

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.textRole

/** The profile views' colours. */
object ChannelFactory {
    @Composable
    fun primaryTextColor(scheme: ColorScheme): Color = scheme.textRole
}
