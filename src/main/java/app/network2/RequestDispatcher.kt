/*
 * Adds requests to a Volley RequestQueue and passes a text trace of each one to b_2.F. The trace
 * holds the method and URL, one header per line, the JSON body and an end marker. Construction
 * hands e_2.b a StartupAction built with this instance.
 */
package app.network2

import androidx.media3.common.audio.b_2
import cloud.galvenor.mobile_sdk.models.J
import cloud.galvenor.mobile_sdk.utils.e_2
import com.android.volley.RequestQueue
import startup.StartupAction

class RequestDispatcher(
    val requestQueue: RequestQueue,
) {

    init {
        e_2.b(Unit, StartupAction(18, this))
    }

    fun send(request: J) {
        e_2.b(Unit) {
            requestQueue.add(request)
            // The trace call is made after requestQueue.add inside the same block.
            e_2.b(Unit) {
                b_2.F(
                    this,
                    "---> Method: ${request.methodType} ${request.fullUrl}\n" +
                            request.headers.map { (key, value) -> "$key: $value" }
                                .joinToString(separator = System.getProperty("line.separator") ?: "\n") + "\n" +
                            "${request.jsonRequest}\n" +
                            "---> End of request",
                )
            }
        }
    }
}
