// Stand-in for androidx.activity's OnBackPressedDispatcher (shrunk name z_2), OnBackPressedCallback
// and Cancellable: a back press goes to the last added enabled callback, else to the fallback.
package androidx.activity

import java.util.concurrent.CopyOnWriteArrayList

typealias OnBackPressedDispatcher = z_2

fun interface Cancellable {
    fun cancel()
}

abstract class OnBackPressedCallback(enabled: Boolean) {
    open var isEnabled: Boolean = enabled

    val cancellables = CopyOnWriteArrayList<Cancellable>()

    abstract fun handleOnBackPressed()

    fun remove() = cancellables.forEach { it.cancel() }
}

open class z_2(private val fallback: Runnable?) {
    private val callbacks = CopyOnWriteArrayList<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callbacks += callback
        callback.cancellables += Cancellable {
            callbacks.remove(callback)
            callback.cancellables.clear()
        }
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        callbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed() ?: fallback?.run()
    }

    fun f() = onBackPressed()
}
