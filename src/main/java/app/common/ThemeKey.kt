package app.common

import android.content.res.Resources

/**
 * Key made of a [theme] and an [id].
 */
data class ThemeKey(
    val theme: Resources.Theme,
    val id: Int
) {
    /**
     * Prints with the prefix Key rather than ThemeKey; the theme uses its own toString.
     */
    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
