package listeners

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.b_2
import java.util.concurrent.ConcurrentHashMap

// Stand-in for the app's completion listeners on Firebase tasks (kind 1: app instance id, kind 2:
// push token): keeps each successful result under its kind and logs a failure.
class CompletionListener(private val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: b_2<Any?>) {
        if (task.isSuccessful()) {
            task.getResult()?.let { results[kind] = it }
        } else {
            Log.w("Firebase", "Task $kind failed", task.getException())
        }
    }

    companion object {
        val results = ConcurrentHashMap<Int, Any>()
    }
}
