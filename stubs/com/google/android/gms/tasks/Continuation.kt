// Stand-in for Play services' Continuation: g (then) maps a finished task to a result.
package com.google.android.gms.tasks

interface Continuation<T, R> {
    fun g(task: b_2<T>): R
}
