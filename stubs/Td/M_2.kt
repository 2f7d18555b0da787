// Stand-in for kotlinx.coroutines' MutableSharedFlow (shrunk name Td.M_2): forwards to the
// library's shared flow; i is emit.
package Td

import kotlinx.coroutines.flow.MutableSharedFlow

class M_2<T>(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {
    suspend fun i(value: T) = flow.emit(value)

    override fun toString(): String = flow.toString()
}
