// Stand-in for multiplatform-settings (com.russhwolf.settings, an Android artifact not served here):
// Settings and its SharedPreferences implementation, the members the code calls.
package com.russhwolf.settings

import android.content.SharedPreferences

/**
 * Only five members; the library's Settings also has clear, keys, hasKey and getters for other
 * types.
 */
interface Settings {
    fun getLongOrNull(key: String): Long?
    fun putLong(key: String, value: Long)
    fun getStringOrNull(key: String): String?
    fun putString(key: String, value: String)
    fun remove(key: String)
}

class SharedPreferencesSettings(private val delegate: SharedPreferences, private val commit: Boolean = false) : Settings {
    private fun edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = delegate.edit().apply(block)
        if (commit) editor.commit() else editor.apply()
    }

    override fun getLongOrNull(key: String): Long? = if (delegate.contains(key)) delegate.getLong(key, 0L) else null
    override fun putLong(key: String, value: Long) = edit { putLong(key, value) }
    override fun getStringOrNull(key: String): String? = if (delegate.contains(key)) delegate.getString(key, "") else null
    override fun putString(key: String, value: String) = edit { putString(key, value) }
    override fun remove(key: String) = edit { remove(key) }
}
