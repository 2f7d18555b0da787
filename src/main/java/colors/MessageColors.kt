package colors

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colours of a short message over a screen. */
@Composable
fun ColorScheme.messageBackground(): Color = onSurface

@Composable
fun ColorScheme.messageContent(): Color = surface
