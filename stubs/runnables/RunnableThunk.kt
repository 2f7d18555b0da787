// Stand-in for the shrunk no-op Runnable kotlinx.coroutines dispatches to probe a missing main
// dispatcher (as runnables.RunnableThunk; [kind] 1).
package runnables

class RunnableThunk(private val kind: Int) : Runnable {
    override fun run() {}
}
