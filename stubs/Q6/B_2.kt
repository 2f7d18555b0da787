// Stand-ins for Play services' GoogleApiClient implementation (shrunk name Q6.B_2: a its lock, d the
// condition waiters wait on, m the current state, h the clients, o the settings whose p is the set
// of requested scopes; j, k, f, l, e what a new state is built from) and its connecting state
// (shrunk w_2). No Play services run here: connecting records that it was asked and ends there.
package Q6

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.b_2
import com.google.android.gms.common.api.internal.zabf
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class B_2 {
    class Settings {
        @JvmField var p: Set<Any?> = emptySet()
    }

    @JvmField val a: Lock = ReentrantLock()
    @JvmField val d: Condition = a.newCondition()
    lateinit var m: zabf
    @JvmField val h: MutableMap<Any?, Api.Client> = LinkedHashMap()
    @JvmField val o = Settings()
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var f: Any? = null
    @JvmField var l: Any? = null
    @JvmField var e: Any? = null
}

class w_2(
    private val state: B_2,
    private val j: Any?,
    private val k: Any?,
    private val f: Any?,
    private val l: Any?,
    private val lock: Lock,
    private val e: Any?,
) : zabf {
    @JvmField var connectRequested = false

    override fun a(bundle: android.os.Bundle?) {}

    override fun j(cause: Int) {}

    override fun h(connectionResult: ConnectionResult?, clientApi: b_2<*>?, optional: Boolean) {}

    override fun e() {}

    override fun k() {
        connectRequested = true
    }

    override fun p(): Boolean = false

    override fun l(call: N6.g_2?): N6.g_2 = call ?: N6.g_2()
}
