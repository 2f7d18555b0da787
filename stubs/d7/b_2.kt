// Stand-in for Play services' SMS retriever client (shrunk name b_2) and its feature (c.a). There are no
// Play services here: h (doWrite) gives a task that has failed with that message.
package d7

import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.tasks.k_2

class b_2(val context: Context, val api: Api, val options: Api.ApiOptions, val settings: P6.d) {
    fun h(method: Int, call: Q6.l.Call): com.google.android.gms.tasks.b_2<Any?> =
        k_2<Any?>().also { it.setException(IllegalStateException("Play services are not available")) }
}

object c {
    @JvmField
    val a = O6.c("sms_retrieve", 1)
}
