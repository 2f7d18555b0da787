package app.galvenor.prefs

/**
 * The SDK preference reads SdkPreferences runs through e_2.b (which falls back to its default when
 * the file is not open yet): each reads one key of SdkPreferences.preferences.
 */
internal object PreferenceReads {
    val storedString: () -> String = { prefs().getString("IN_APP_CONFIG", "") ?: "" }
    val savedIndex: () -> Int = { prefs().getInt("key_info_updated_version", 1) }
    val savedInt: () -> Int = { prefs().getInt("key_request_permission_count", 0) }
    val savedCount: () -> Int = { prefs().getInt("key_user_visit_count", 0) }
    val flagEnabled: () -> Boolean = { prefs().getBoolean("key_is_first_initialization", true) }

    private fun prefs() = SdkPreferences.preferences!!
}
