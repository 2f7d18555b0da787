package bus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app-wide events (such as the device id): [post] hands one to every collector of [events]. */
object EventBus {
    private val mutableEvents = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    fun post(event: Any) {
        mutableEvents.tryEmit(event)
    }
}
