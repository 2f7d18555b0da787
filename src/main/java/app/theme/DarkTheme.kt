package app.theme

import androidx.compose.runtime.Composable

/** Whether the system is in its dark mode, as the root content reads it for the system bars. */
@Composable
fun isSystemInDarkTheme(): Boolean = androidx.compose.foundation.isSystemInDarkTheme()
