package callables

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.Callable

// Stand-in for Firebase Analytics' app instance id lookup: the id its measurement client keeps.
class AppInstanceIdCallable(private val analytics: FirebaseAnalytics) : Callable<String?> {
    override fun call(): String? = analytics.a.appInstanceId
}
