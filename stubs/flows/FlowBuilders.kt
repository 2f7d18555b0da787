// Stand-ins for kotlinx.coroutines.flow members under the readable names the code uses (package
// flows): MutableStateFlow2 is MutableStateFlow, AlertChannel a MutableSharedFlow of any event, and
// FlowBuilders the factories (mutableStateFlow: MutableStateFlow(value); mutableSharedFlow and
// sharedFlow: MutableSharedFlow in its $default form; periodic: sample). Each hands on to the library.
package flows

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.sample

open class MutableStateFlow2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    override fun toString(): String = flow.toString()
}

open class AlertChannel(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    override fun toString(): String = flow.toString()
}

@OptIn(FlowPreview::class)
object FlowBuilders {
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow2<T> = MutableStateFlow2(MutableStateFlow(value))

    /** Bits 1, 2 and 4 of [mask] leave replay, extra buffer and overflow at their defaults. */
    @JvmStatic
    fun mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): AlertChannel =
        AlertChannel(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!,
            )
        )

    /** The flow's latest value once each [periodMillis] (the library's sample). */
    @JvmStatic
    fun <T> periodic(flow: Flow<T>, periodMillis: Long): Flow<T> = flow.sample(periodMillis)

    @JvmStatic
    fun sharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): AlertChannel =
        mutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask)
}
