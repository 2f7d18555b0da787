package com.google.android.gms.tasks

// Stand-in for Play services' Task (shrunk name b_2): b adds a completion listener, h is isSuccessful
// and e getException under their shrunk names.
abstract class b_2<out T> {
    abstract fun b(listener: OnCompleteListener<T>): b_2<T>

    abstract fun isComplete(): Boolean

    abstract fun isSuccessful(): Boolean

    /** The result, or IllegalStateException when the task failed or is not complete. */
    abstract fun getResult(): T

    abstract fun getException(): Exception?

    fun h(): Boolean = isSuccessful()

    fun e(): Exception? = getException()
}
