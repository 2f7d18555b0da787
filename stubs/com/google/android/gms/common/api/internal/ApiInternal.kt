// Stand-ins for Play services' GoogleApiClient internals: zabf, a client state (a onConnected, j
// onConnectionSuspended, h onConnectionFailed, e begin, k connect, p disconnect, l execute a call);
// BaseImplementation.ResultHolder, a pending result's holder; ListenerHolder.Notifier (i notifies
// one listener).
package com.google.android.gms.common.api.internal

import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.b_2

interface zabf {
    fun a(bundle: Bundle?)

    fun j(cause: Int)

    fun h(connectionResult: ConnectionResult?, clientApi: b_2<*>?, optional: Boolean)

    fun e()

    fun k()

    fun p(): Boolean

    fun l(call: N6.g_2?): N6.g_2
}

class BaseImplementation {
    interface ResultHolder<R>
}

class ListenerHolder {
    interface Notifier<L> {
        fun i(listener: L)
    }
}
