// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime is an AAR; shrunk name p_2):
// holds the state and brings each observer up or down to it one event at a time, over the served
// lifecycle-common Lifecycle.
package androidx.lifecycle

import java.lang.ref.WeakReference

typealias LifecycleRegistry = p_2

open class p_2(provider: LifecycleOwner) : Lifecycle() {
    private class Entry(val observer: LifecycleEventObserver, var state: State)

    private val owner = WeakReference(provider)
    private val entries = LinkedHashMap<LifecycleObserver, Entry>()

    override var currentState: State = State.INITIALIZED
        set(value) {
            if (field == value) return
            val down = value < field
            field = value
            // Like the library: upward events reach observers in the order added, downward in reverse.
            val list = entries.values.toList()
            for (entry in if (down) list.asReversed() else list) {
                if (entry in entries.values) bring(entry)
            }
        }

    fun handleLifecycleEvent(event: Event) {
        currentState = event.targetState
    }

    override fun addObserver(observer: LifecycleObserver) {
        if (observer in entries) return
        val entry = Entry(Lifecycling.lifecycleEventObserver(observer),
            if (currentState == State.DESTROYED) State.DESTROYED else State.INITIALIZED)
        entries[observer] = entry
        bring(entry)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        entries.remove(observer)
    }

    private fun bring(entry: Entry) {
        val owner = owner.get() ?: return
        while (entry.state != currentState && entry in entries.values) {
            val event = (if (entry.state < currentState) Event.upFrom(entry.state) else Event.downFrom(entry.state)) ?: return
            entry.state = event.targetState
            entry.observer.onStateChanged(owner, event)
        }
    }
}
