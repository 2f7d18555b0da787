// Stand-in for the datatransport runtime's Clock: getTime in milliseconds.
package com.google.android.datatransport.runtime.time

interface Clock {
    fun getTime(): Long
}
