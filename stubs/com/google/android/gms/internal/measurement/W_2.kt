package com.google.android.gms.internal.measurement

import android.util.Log

// Stand-in for Play services' measurement task that logs an error (shrunk name W_2).
class W_2(private val client: MeasurementClient, private val message: String, private val exception: Exception?) : Runnable {
    override fun run() {
        Log.e("FA", message, exception)
    }
}
