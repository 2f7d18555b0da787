/*
 * Holds one Ktor HttpClient built on httpClientEngine with three plugins installed.
 */
package network

import Oc.b0_2
import io.ktor.client.HttpClient

class HttpClientHolder {

    val client = HttpClient(httpClientEngine) {
        install(b0_2.b) {
        }
        install(Oc.h.b) {
        }
        install(Qc.h.d_2) {
        }
    }

}
