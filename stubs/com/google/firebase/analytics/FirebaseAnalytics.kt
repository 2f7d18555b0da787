package com.google.firebase.analytics

import android.content.Context
import com.google.android.gms.internal.measurement.MeasurementClient
import java.util.concurrent.ExecutorService

// Stand-in for Firebase's FirebaseAnalytics: a is its measurement client, b its executor. One
// instance per process; it sends nothing.
class FirebaseAnalytics private constructor(val context: Context) {
    @JvmField
    val a = MeasurementClient()

    @JvmField
    var b: ExecutorService? = null

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance ?: synchronized(this) {
            instance ?: FirebaseAnalytics(context.applicationContext ?: context).also { instance = it }
        }
    }
}
