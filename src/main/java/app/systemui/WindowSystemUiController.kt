package app.systemui

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.Window

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.k_2

import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * [SystemUiController] that applies the navigation bar appearance to the given [window].
 */
@SuppressLint("NewApi")
class WindowSystemUiController constructor(
	private val view: View,
	val window: Window?,
) : SystemUiController {
	/**
	 * With no window there is no controller, so the icon calls below do nothing.
	 */
	val windowInsetsController =
		if (window != null) k_2(
			view,
			window
		) else null

	override fun setNavigationBarColor(
		color: Color,
		darkIcons: Boolean,
		navigationBarContrastEnforced: Boolean,
		transformColorForLightContent: (Color) -> Color,
	) {
		windowInsetsController?.a?.setLightNavigationBars(darkIcons)

		// Contrast enforcement exists only from API 29.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			window?.isNavigationBarContrastEnforced = navigationBarContrastEnforced
		}
		// A missing controller gives null here, which also counts as failure.
		window?.navigationBarColor = if (darkIcons && windowInsetsController?.a?.isLightNavigationBars != true) {
			// If we're set to use dark icons, but our windowInsetsController call didn't
			// succeed, we instead transform the color to maintain contrast
			transformColorForLightContent(color)
		} else {
			color
		}.toArgb()
	}
}
