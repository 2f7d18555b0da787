package com.google.firebase.events

// Stand-in for Firebase's EventHandler (handle does nothing unless a handler gives it; the one class
// of the code that implements it gives none).
interface EventHandler<T> {
    fun handle(event: T) {}
}
