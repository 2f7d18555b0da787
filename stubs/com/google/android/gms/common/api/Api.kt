// Stand-in for Play services' Api and its Client (j disconnects it), and the Api under its shrunk
// name b_2 as a client's failure names it.
package com.google.android.gms.common.api

class Api {
    interface Client {
        fun j()
    }
}

class b_2<O>
