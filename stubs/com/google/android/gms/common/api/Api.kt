// Stand-in for Play services' Api (by its name) and its Client (j disconnects it), its ApiOptions
// (e0, shrunk name, is NoOptions), and the Api under its shrunk name b_2 as a client's failure names it.
package com.google.android.gms.common.api

class Api(val name: String = "") {
    interface Client {
        fun j()
    }

    interface ApiOptions {
        object NoOptions : ApiOptions

        companion object {
            @JvmField
            val e0: ApiOptions = NoOptions
        }
    }
}

class b_2<O>
