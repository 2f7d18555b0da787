// Stand-in for the datatransport runtime's shaded Dagger Factory (a Provider: get).
package com.google.android.datatransport.runtime.dagger.internal

interface Factory<T> {
    fun get(): T
}
