package com.google.android.gms.tasks

// Stand-in for Play services' task implementation (shrunk name k_2): completes once, with a result
// or an exception, and then calls its listeners on the completing thread (at once when added later).
class k_2<T> : b_2<T>() {
    /** Whether the task was canceled (none is, here). */
    @JvmField
    var d_2 = false

    private val listeners = ArrayList<OnCompleteListener<T>>()
    private var complete = false
    private var result: T? = null
    private var exception: Exception? = null

    override fun b(listener: OnCompleteListener<T>): b_2<T> {
        synchronized(this) {
            if (!complete) {
                listeners.add(listener)
                return this
            }
        }
        listener.onComplete(this)
        return this
    }

    @Synchronized
    override fun isComplete() = complete

    @Synchronized
    override fun isSuccessful() = complete && exception == null

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun getResult(): T {
        check(complete) { "Task is not yet complete" }
        exception?.let { throw IllegalStateException(it) }
        return result as T
    }

    @Synchronized
    override fun getException(): Exception? = exception

    /** Completes with [value]; false when already complete. */
    fun setResult(value: T): Boolean = finish(value, null)

    /** Completes with [e]; false when already complete. */
    fun setException(e: Exception): Boolean = finish(null, e)

    private fun finish(value: T?, e: Exception?): Boolean {
        val waiting: List<OnCompleteListener<T>>
        synchronized(this) {
            if (complete) return false
            complete = true
            result = value
            exception = e
            waiting = listeners.toList()
            listeners.clear()
        }
        waiting.forEach { it.onComplete(this) }
        return true
    }
}
