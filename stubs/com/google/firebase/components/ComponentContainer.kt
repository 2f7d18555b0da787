package com.google.firebase.components

// Stand-in for Firebase's ComponentContainer (shrunk name q_2): gives the instance registered for a
// qualified type, or (a) for a plain one.
interface ComponentContainer {
    fun <T> get(type: Qualified<T>): T

    fun <T> a(type: Class<T>): T
}

typealias q_2 = ComponentContainer
