package theme

import androidx.compose.material3.c0_2
import androidx.compose.runtime.Composer

/** The theme's secondary text color as an extension object's member, the form its caller uses. */
object ColorExtensions {
    @JvmStatic
    fun secondaryTextColor(scheme: c0_2, composer: Composer?): Long = theme.secondaryTextColor(scheme, composer)
}
