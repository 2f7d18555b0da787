package com.google.firebase.components

// Stand-in for Firebase's Qualified: a type named together with its qualifier annotation.
data class Qualified<T>(val qualifier: Class<out Annotation>, val type: Class<T>) {
    companion object {
        @JvmStatic
        fun <T> qualified(qualifier: Class<out Annotation>, type: Class<T>): Qualified<T> = Qualified(qualifier, type)
    }
}
