/*
 * Exposes read-only facts about the device and the installed app as properties.
 */
package core.device

import deviceinfo.DeviceInfo

interface DeviceManager {

    val deviceInfo: DeviceInfo

    val deviceId: String

    val appVersion: String

    val osVersion: String

    val model: String

    val manufacturer: String
}
