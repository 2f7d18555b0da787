// Stand-ins for ML Kit's shrunk log transport classes: p_2 the logging options, s_2 a transport of
// a factory in a form (0 JSON, 1 proto), t_2 the log client factory (R0 makes a client for
// options), zzwf a type the code implements. Nothing is logged here.
package com.google.android.gms.internal.mlkit_vision_barcode

import com.google.android.datatransport.runtime.u_2

open class p_2

class s_2(@JvmField val a: u_2, @JvmField val b: Int)

class t_2(private val kind: Int) {
    fun R0(options: Any): Any = firelog.LogClient(options)
}

interface zzwf
