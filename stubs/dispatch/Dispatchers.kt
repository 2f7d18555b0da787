// Stand-in for kotlinx.coroutines.Dispatchers (as dispatch.Dispatchers): io is Dispatchers.IO.
package dispatch

object Dispatchers {
    @JvmField
    val io: scheduling.IoDispatcher = scheduling.IoDispatcher
}
