// Stand-in for Accompanist's SystemUiController: the member the code implements.
package com.google.accompanist.systemuicontroller

import androidx.compose.ui.graphics.Color

interface SystemUiController {
    fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean = false,
        navigationBarContrastEnforced: Boolean = true,
        transformColorForLightContent: (Color) -> Color = { it },
    )
}
