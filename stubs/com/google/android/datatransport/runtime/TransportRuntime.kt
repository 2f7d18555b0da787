// Stand-ins for the datatransport runtime under its shrunk names: v_2 the TransportRuntime (b
// initializes it with a context, a gives the instance, c a factory of transports to a destination),
// u_2 that factory. Nothing is sent here.
package com.google.android.datatransport.runtime

import android.content.Context

class u_2(val destination: Any)

class v_2 private constructor() {
    fun c(destination: Any): u_2 = u_2(destination)

    companion object {
        private var instance: v_2? = null

        @JvmStatic
        fun b(context: Context) {
            synchronized(this) {
                if (instance == null) instance = v_2()
            }
        }

        @JvmStatic
        fun a(): v_2 = checkNotNull(instance) { "Not initialized!" }
    }
}

/** The runtime's executor that logs what its tasks throw (shrunk name s_2): runs on the given one. */
class s_2(private val executor: java.util.concurrent.Executor) : java.util.concurrent.Executor by executor
