// Stand-in for datatransport's Transformer: apply turns an event's payload into what is sent.
package com.google.android.datatransport

interface Transformer<T, U> {
    fun apply(input: T): U
}
