// Stand-in for a shrunk Runnable that the push SDK's Firebase glue queues on FirebaseMessaging's
// executor (kind 7): it fetches the token and completes the TaskCompletionSource with it.
package androidx.work.impl.constraints.trackers

import com.google.android.gms.tasks.c
import com.google.firebase.messaging.FirebaseMessaging

class e_2(private val kind: Int, private val a: Any?, private val b: Any?) : Runnable {
    override fun run() {
        check(kind == 7)
        val source = b as c
        try {
            source.b((a as FirebaseMessaging).blockingGetToken())
        } catch (e: Exception) {
            source.setException(e)
        }
    }
}
