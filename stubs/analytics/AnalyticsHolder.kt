package analytics

import com.google.firebase.analytics.FirebaseAnalytics

// Stand-in for the Firebase Analytics Kotlin extension's cached instance and its lock.
object AnalyticsHolder {
    @Volatile
    var analytics: FirebaseAnalytics? = null

    val lock = Any()
}
