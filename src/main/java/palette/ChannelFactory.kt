package palette

import androidx.compose.material3.c0_2
import androidx.compose.ui.graphics.Color
import theme.secondaryRole

/** The cabinet page's footer line (the app's version) takes the secondary text color of the packed scheme. */
object ChannelFactory {
    fun footerTextColor(scheme: c0_2): Color = Color(scheme.secondaryRole.toULong())
}
