package com.google.firebase.components

// Stand-in for Firebase's ComponentContainer: gives the instance registered for a qualified type.
interface ComponentContainer {
    fun <T> get(type: Qualified<T>): T
}
