// Stand-in for Essenty's LifecycleRegistryImpl (shrunk name e_2: b its state, b() onResume, c()
// onPause) and Lifecycle.State (shrunk name c, same constants in the same order), over the served
// essenty-lifecycle interfaces: each step checks the state it leaves and tells the subscribers.
package com.arkivanov.essenty.lifecycle

enum class c { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

open class e_2 : LifecycleRegistry {
    @JvmField
    var b = c.INITIALIZED

    private val callbacks = LinkedHashSet<Lifecycle.Callbacks>()

    override val state: Lifecycle.State get() = Lifecycle.State.entries[b.ordinal]

    override fun subscribe(callbacks: Lifecycle.Callbacks) {
        check(callbacks !in this.callbacks) { "Already subscribed" }
        this.callbacks += callbacks
        // A late subscriber is brought up to the current state, as Essenty does.
        if (b >= c.CREATED) callbacks.onCreate()
        if (b >= c.STARTED) callbacks.onStart()
        if (b >= c.RESUMED) callbacks.onResume()
    }

    override fun unsubscribe(callbacks: Lifecycle.Callbacks) {
        this.callbacks -= callbacks
    }

    private fun move(from: c, to: c, event: (Lifecycle.Callbacks) -> Unit, reversed: Boolean = false) {
        check(b == from) { "Expected state $from but was $b" }
        b = to
        (if (reversed) callbacks.reversed() else callbacks.toList()).forEach(event)
    }

    override fun onCreate() = move(c.INITIALIZED, c.CREATED, Lifecycle.Callbacks::onCreate)

    override fun onStart() = move(c.CREATED, c.STARTED, Lifecycle.Callbacks::onStart)

    override fun onResume() = move(c.STARTED, c.RESUMED, Lifecycle.Callbacks::onResume)

    override fun onPause() = move(c.RESUMED, c.STARTED, Lifecycle.Callbacks::onPause, reversed = true)

    override fun onStop() = move(c.STARTED, c.CREATED, Lifecycle.Callbacks::onStop, reversed = true)

    override fun onDestroy() {
        move(c.CREATED, c.DESTROYED, Lifecycle.Callbacks::onDestroy, reversed = true)
        callbacks.clear()
    }

    fun b() = onResume()

    fun c() = onPause()
}
