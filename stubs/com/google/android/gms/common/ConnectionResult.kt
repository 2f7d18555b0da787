// Stand-in for Play services' ConnectionResult: the outcome of a client connection (its code).
package com.google.android.gms.common

class ConnectionResult(@JvmField val a: Int)
