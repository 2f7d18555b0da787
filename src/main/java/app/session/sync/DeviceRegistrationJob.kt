/*
 * Hands the stored device request to the session holder's userDeviceRepository each time run is
 * called.
 */
package app.session.sync

import device.DeviceRequest
import session.SessionHolder

class DeviceRegistrationJob(
    private val owner: SessionHolder,
    private val deviceRequest: DeviceRequest,
) {
    suspend fun run() {

        owner.userDeviceRepository.registerDevice(deviceRequest)
    }
}
