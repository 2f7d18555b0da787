/*
 * Builds one of three network objects by kind: 0 a NetworkRepository, 1 a RequestDispatcher, and
 * any other kind a request queue for the owner's Application.
 */
package app.network

import android.app.Application
import app.bridge.CallbackAdapter
import app.galvenor.NetworkRepository
import app.network2.RequestDispatcher
import app.util3.AppUtils
import com.android.volley.i_2
import com.google.firebase.messaging.s_2

class ServiceProvider(
    private val owner: s_2,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Reading the lazy value resolves the dependency on first use; each cast throws
            // ClassCastException if the field holds another type.
            0 -> NetworkRepository((owner.d as Lazy<*>).value as RequestDispatcher)
            1 -> RequestDispatcher((owner.e as Lazy<*>).value as i_2)
            else -> AppUtils.createRequestQueue((owner.b as CallbackAdapter).target as Application)
        }
}
