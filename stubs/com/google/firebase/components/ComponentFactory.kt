package com.google.firebase.components

// Stand-in for Firebase's ComponentFactory.
fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}
