package app.systemui

import androidx.compose.ui.graphics.Color

/** The scrim that ColorTransform lays over a colour: OverlayDefaults.scrimColor's black at 0.3 alpha, as a Color. */
val ScrimColor: Color = Color(0.0f, 0.0f, 0.0f, 0.3f)
