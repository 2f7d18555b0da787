package colors

import androidx.compose.ui.graphics.Color

/** The reviews banner's gradient, from start to end. */
val BannerGradientStart = Color(0xFFFF8A3D)

val BannerGradientEnd = Color(0xFFFF5A36)
