/*
 * Keeps key-value settings in the app's Android SharedPreferences file through the multiplatform
 * Settings wrapper. Reads return null for absent keys, and writes report success as a Boolean
 * instead of throwing.
 */
package app.sharedprefs

import android.content.Context
import app.image.ImageMapper
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import core.sharedprefs.SharedPrefsRepository

class SharedPrefsRepositoryImpl: SharedPrefsRepository {
    /**
     * Built once per instance from ImageMapper.context, which must already be set or the !!
     * throws. The file is named after the package with a _preferences suffix and is private to the
     * app.
     */
    private val settings: Settings =
        with(ImageMapper.context!!) {
            SharedPreferencesSettings(
                getSharedPreferences(
                    "${packageName}_preferences", Context.MODE_PRIVATE
                )
            )
        }

    override fun getLong(key: String): Long? = settings.getLongOrNull(key)

    override fun putLong(value: Long, key: String): Boolean =
        try {
            settings.putLong(key, value)
            true
        } catch (e: Exception) {
            false
        }

    override fun getString(key: String): String? = settings.getStringOrNull(key)

    override fun putString(key: String, value: String): Boolean =
        try {
            settings.putString(key, value)
            true
        } catch (e: Exception) {
            false
        }

    /** Drops the stored time of the last code request (its one caller's entry), and no other setting. */
    override fun remove() {
        settings.remove("ResendCodeDate")
    }
}
