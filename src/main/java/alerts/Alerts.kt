package alerts

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** How an alert is meant: a plain message, a success or an error. */
enum class EventKind { MESSAGE, SUCCESS, ERROR }

typealias EventPriority = EventKind

/** An alert's text and kind. */
data class EventMessage(
    val message: String,
    val priority: EventKind = EventKind.MESSAGE,
)

/** The texts of the app's alerts, shown one after another as snackbars. */
class AlertChannel private constructor(
    private val flow: MutableSharedFlow<String>,
) : SharedFlow<String> by flow {

    fun send(text: String) {
        flow.tryEmit(text)
    }

    companion object {
        /** The app's one channel; it starts empty and keeps no past alerts. */
        @JvmField
        val EMPTY = AlertChannel(MutableSharedFlow(extraBufferCapacity = 64))
    }
}

/** Where any part of the app reports an alert for the user. */
object AlertReporter {
    @JvmField
    val channel: AlertChannel = AlertChannel.EMPTY

    @JvmField
    val SUCCESS = EventKind.SUCCESS

    @JvmStatic
    fun report(message: String) = channel.send(message)

    @JvmStatic
    fun report(message: EventMessage) = channel.send(message.message)

    fun send(message: EventMessage) = report(message)

    fun show(message: EventMessage) = report(message)

    fun show(message: String) = report(message)
}

typealias AlertBus = AlertReporter
