package theme

import androidx.compose.ui.graphics.Color

/** The support chat's department names in its picker. */
val DepartmentNameColor = Color(0xFF1F1F1F)
