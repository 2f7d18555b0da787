package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** Whether the app is drawn dark: it follows the system. */
@Composable
fun isAppDarkTheme(): Boolean = isSystemInDarkTheme()
