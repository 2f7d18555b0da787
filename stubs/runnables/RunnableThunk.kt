// Stand-in for kotlinx-coroutines-test's empty Runnable (as runnables.RunnableThunk): the task
// dispatched onto a missing main dispatcher only to provoke its failure; running it does nothing.
package runnables

class RunnableThunk(private val id: Int) : Runnable {
    override fun run() = Unit
}
