package com.google.android.gms.tasks

// Stand-in for Play services' TaskCompletionSource (shrunk name c): a is its task, b sets the result.
class c {
    @JvmField
    val a = k_2<Any?>()

    fun b(result: Any?) {
        check(a.setResult(result)) { "Task is already complete" }
    }

    fun setException(e: Exception) {
        check(a.setException(e)) { "Task is already complete" }
    }
}
