// Stand-in for the Galvenor SDK's notification worker: only its companion's JSON reading (d.e), over
// the served Gson; no work is scheduled.
package cloud.galvenor.mobile_sdk.services

import com.google.gson.Gson

class GalvenorNotificationWorker {
    companion object d {
        fun <T> e(json: String, type: Class<T>): T = Gson().fromJson(json, type)
    }
}
