/*
 * Registers the device with the server by posting its id, push token, app and OS versions, model
 * and manufacturer to api/json/registerDevice. A network failure is returned unchanged; otherwise
 * the server's Boolean response is turned into a result.
 */
package feature.user.device.data

import core.network.api.ApiService
import device.DeviceRequest
import feature.user.device.domain.repository.UserDeviceRepository
import kotlinx.serialization.builtins.serializer
import model.Failure
import model.Success
import network.model.AroraResponse

class UserDeviceRepositoryImpl(private val apiService: ApiService) : UserDeviceRepository {
    /**
     * The return type is Any?: either the Failure from the call itself, or whatever the response's
     * toResult gives.
     */
    override suspend fun registerDevice(deviceInfo: DeviceRequest): Any? =
        when (val result = apiService.post(
            "api/json/registerDevice", AroraResponse.serializer(Boolean.serializer()),
            mapOf(
                "deviceId" to deviceInfo.deviceId, "pushToken" to deviceInfo.pushToken, "appVersion" to deviceInfo.appVersion,
                "osVersion" to deviceInfo.osVersion, "model" to deviceInfo.model, "manufacturer" to deviceInfo.manufacturer,
            ),
        )) {
            is Failure -> result
            is Success -> result.data.toResult()
        }
}
