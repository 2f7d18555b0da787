package com.google.android.gms.internal.measurement

import java.util.UUID

// Stand-in for Play services' measurement client behind FirebaseAnalytics (reached as
// FirebaseAnalytics.a): a runs one of its tasks; the app instance id is made here and kept in memory.
class MeasurementClient {
    val appInstanceId: String = UUID.randomUUID().toString().replace("-", "")

    fun a(task: Runnable) {
        task.run()
    }
}
