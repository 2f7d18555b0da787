package com.google.firebase.events

// Stand-in for Firebase's EventHandler.
fun interface EventHandler<T> {
    fun handle(event: T)
}
