package com.google.android.gms.tasks

// Stand-in for Play services' OnCompleteListener.
fun interface OnCompleteListener<in T> {
    fun onComplete(task: b_2<T>)
}
