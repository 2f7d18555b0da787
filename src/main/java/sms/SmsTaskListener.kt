/*
 * Prints whether the task it listens to succeeded, or its exception's message when it failed.
 */
package sms

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.b_2

/** Tells whether the SMS retriever started for [holder]'s registration. */
class SmsTaskListener(private val kind: Int, private val holder: Any?) : OnCompleteListener<Any?> {
    override fun onComplete(task: b_2<Any?>) {
        if (task.isSuccessful()) {
            println("SMS Retriever started")
        } else {
            // A failure without an exception prints null as its message.
            println("SMS Retriever failed: ${task.getException()?.message}")
        }
    }
}
