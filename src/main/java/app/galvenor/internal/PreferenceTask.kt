/*
 * An invokable that runs one job on value, chosen by variant. Variant 0 checks the UUID format.
 * Variants 1 to 3 use SdkPreferences directly and throw NullPointerException if its preferences
 * are null. Variants 4 to 10 wrap value with a fixed key, or in this class's variant 2, and pass
 * it to e_2.a.b. The remaining variants load a class by name or pass value with a target class to
 * GalvenorNotificationWorker.d.e.
 */
package app.galvenor.internal

import app.galvenor.prefs.SdkPreferences
import cloud.galvenor.mobile_sdk.services.GalvenorNotificationWorker
import cloud.galvenor.mobile_sdk.utils.e_2
import config.ConfigScope
import config.ConfigUpdate
import extras.PushExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import models.PushPayload
import tasks.StringPreferenceTask
import java.util.UUID

/** Preference, parsing and class lookup jobs on [value], selected by [variant] */
class PreferenceTask(
    val value: String,
    val variant: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                // Throws when the value is not a valid UUID
                UUID.fromString(value)
                true
            }

            1 -> {
                // A key that was never stored reads as true.
                SdkPreferences.preferences!!.getBoolean(value, true)
            }

            2 -> {
                // commit writes synchronously and returns the success Boolean, while apply in
                // variant 3 returns nothing.
                SdkPreferences.preferences!!.edit().putString("key_device_uuid", value).commit()
            }

            3 -> {
                val editor = SdkPreferences.preferences!!.edit()
                editor.remove(value)
                editor.apply()
                Unit
            }

            4 -> {
                // Variant 2 is sent through e_2.a.b here instead of being called directly.
                e_2.a.b(Unit, PreferenceTask(value, 2))
                Unit
            }

            5 -> {
                e_2.a.b(Unit, StringPreferenceTask("key_host_app_name", value, 1))
                Unit
            }

            6 -> {
                e_2.a.b(Unit, StringPreferenceTask("IN_APP_CONFIG", value, 1))
                // This branch returns the launched Job rather than Unit, and the launch happens
                // only after the store call returns.
                ConfigScope.scope.launch(block = ConfigUpdate(value, null) as suspend CoroutineScope.() -> Unit)
            }

            7 -> {
                e_2.a.b(Unit, StringPreferenceTask("IN_APP_GEO", value, 1))
                Unit
            }

            8 -> {
                e_2.a.b(Unit, StringPreferenceTask("key_instance_id", value, 1))
                Unit
            }

            9 -> {
                e_2.a.b(Unit, StringPreferenceTask("LOGS_REQUEST_IDS", value, 1))
                Unit
            }

            10 -> {
                e_2.a.b(Unit, StringPreferenceTask("key_inapp_metadata", value, 1))
                Unit
            }

            11 -> {
                // Returns the Class object, or throws ClassNotFoundException for an unknown name.
                Class.forName(value)
            }

            12 -> {
                GalvenorNotificationWorker.d.e(value, PushPayload::class.java)
            }

            13 -> {
                GalvenorNotificationWorker.d.e(value, Map::class.java)
            }

            else -> {
                // Any variant above 13, or any negative variant, ends here.
                GalvenorNotificationWorker.d.e(value, PushExtras::class.java)
            }
        }
    }
}
