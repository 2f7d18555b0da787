package app.channels

import androidx.compose.runtime.Composable
import di.resolvers.DialogStatusBarContent

/** The root content's preview (DialogStatusBarContent's @Preview, for the IDE). */
object ChannelFactory {
    /**
     * The root content as the preview shows it, [darkTheme] being the system mode it stands for: the
     * root content reads the system's mode itself (app.theme.isSystemInDarkTheme), so it is drawn as is.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun statusBarPreview(darkTheme: Boolean) = DialogStatusBarContent.Content()
}
