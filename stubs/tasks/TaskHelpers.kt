package tasks

import com.google.android.gms.tasks.b_2
import com.google.android.gms.tasks.k_2
import java.util.concurrent.Callable
import java.util.concurrent.Executor

// Stand-in for Play services' Tasks: call runs the callable on the executor and completes its task
// with the outcome; forException gives a task that has failed.
object TaskHelpers {
    fun <T> call(executor: Executor?, callable: Callable<T>): b_2<T> {
        requireNotNull(executor) { "Executor must not be null" }
        val task = k_2<T>()
        executor.execute {
            try {
                task.setResult(callable.call())
            } catch (e: Exception) {
                task.setException(e)
            } catch (e: Throwable) {
                task.setException(RuntimeException(e))
            }
        }
        return task
    }

    fun <T> forException(e: Exception): b_2<T> = k_2<T>().also { it.setException(e) }
}
