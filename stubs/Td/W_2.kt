// Stand-in for kotlinx.coroutines' MutableStateFlow (shrunk name Td.W_2): forwards to the library's
// state flow; c is compareAndSet, k is updateState (a null expected value sets unconditionally).
package Td

import kotlinx.coroutines.flow.MutableStateFlow

class W_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun c(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)

    @Suppress("UNCHECKED_CAST")
    fun k(expect: Any?, update: T): Boolean =
        if (expect == null) { flow.value = update; true } else flow.compareAndSet(expect as T, update)

    override fun toString(): String = flow.toString()
}
