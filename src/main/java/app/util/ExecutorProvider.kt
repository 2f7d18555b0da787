/*
 * Turns one of four qualified Executor components from a Firebase component container into a
 * coroutine dispatcher, choosing which one by the integer mode given at construction. The
 * container calls create when the component is requested, and the companion holds one ready
 * factory for each mode.
 */
package app.util

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorProvider(val mode: Int): ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any {
        // Mode 0 yields the background executor, 1 the lightweight one and 2 the blocking one; any
        // other value, such as 3, falls through to the UI thread executor.
        return when (mode) {
            0 -> container.get(
                Qualified.qualified(
                    Background::class.java,
                    Executor::class.java
                )
            ).asCoroutineDispatcher()

            1 -> container.get(
                Qualified.qualified(
                    Lightweight::class.java,
                    Executor::class.java
                )
            ).asCoroutineDispatcher()

            2 -> container.get(
                Qualified.qualified(
                    Blocking::class.java,
                    Executor::class.java
                )
            ).asCoroutineDispatcher()

            else -> container.get(
                Qualified.qualified(
                    UiThread::class.java,
                    Executor::class.java
                )
            ).asCoroutineDispatcher()
        }
    }

    /**
     * Each instance keeps no state but its mode, so these four shared values serve every
     * registration of the matching dispatcher.
     */
    companion object {
        val backgroundExecutors = ExecutorProvider(0)
        val lightweightExecutors = ExecutorProvider(1)
        val blockingExecutors = ExecutorProvider(2)
        val uiExecutors = ExecutorProvider(3)
    }
}
