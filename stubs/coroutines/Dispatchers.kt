// Stand-in for kotlinx.coroutines.Dispatchers (as coroutines.Dispatchers): IO is Dispatchers.IO.
package coroutines

object Dispatchers {
    @JvmField
    val IO: scheduling.IoDispatcher = scheduling.IoDispatcher
}
