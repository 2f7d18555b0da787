// Stand-ins under androidx.core.provider's shrunk names: l an executor that posts onto a handler's
// thread, and m_2 a runnable the shrinker merged by kind (kind 4: Volley's delivery of a response or
// error to its request, then the extra runnable).
package androidx.core.provider

import android.os.Handler
import com.android.volley.Request
import com.android.volley.Response
import java.util.concurrent.Executor

class l(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

class m_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val request = a as Request<Any?>
        val response = b as Response<Any?>
        if (request.isCanceled) {
            request.finish("canceled-at-delivery")
            return
        }
        val error = response.error
        if (error == null) request.deliverResponse(response.result) else request.deliverError(error)
        request.finish("done")
        (c as Runnable?)?.run()
    }
}
