// Stand-in for kotlinx.coroutines.flow's factories (shrunk name Td.n_2): a is MutableSharedFlow (its
// $default form), b is MutableStateFlow, e is collectLatest; each hands on to the library.
package Td

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

object n_2 {
    /** Bits 1, 2 and 4 of [mask] leave replay, extra buffer and overflow at their defaults. */
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): M_2<T> =
        M_2(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!,
            )
        )

    @JvmStatic
    fun <T> b(value: T): W_2<T> = W_2(MutableStateFlow(value))

    @JvmStatic
    suspend fun <T> e(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
