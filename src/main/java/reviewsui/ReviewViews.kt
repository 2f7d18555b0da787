package reviewsui

import androidx.compose.runtime.Composer
import reviews.showBanner

/** The reviews' banner (showBanner), in the compiled form its caller uses. */
object ReviewViews {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ReviewBanner(title: String, text: String, composer: Composer, changed: Int) = showBanner(title, text)
}
