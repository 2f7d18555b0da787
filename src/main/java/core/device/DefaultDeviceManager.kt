/*
 * Reads the device's identity from Android's settings, package manager and Build fields on every
 * access and bundles them into one DeviceInfo.
 */
package core.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import deviceinfo.DeviceInfo

/** The device as Android reports it: its ANDROID_ID, the app's version name and the OS and model. */
fun DeviceManager(context: Context): DeviceManager = DefaultDeviceManager(context)

internal class DefaultDeviceManager(private val context: Context) : DeviceManager {
    // A null ANDROID_ID becomes an empty string.
    @get:SuppressLint("HardwareIds")
    override val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    // The package info is queried on every read, and a null versionName becomes empty.
    override val appVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    override val osVersion: String get() = Build.VERSION.RELEASE.orEmpty()
    override val model: String get() = Build.MODEL.orEmpty()
    override val manufacturer: String get() = Build.MANUFACTURER.orEmpty()
    // Each getter runs again here, so the values reflect the moment of the call.
    override val deviceInfo: DeviceInfo get() = DeviceInfo(deviceId, appVersion, osVersion, model, manufacturer)
}
