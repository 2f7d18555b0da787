package app

import root.RootComponent

/** The root component of the running activity; MainActivity sets it, [App] shows it. */
val rootHolder = RootHolder()

/** Holds the root; events dispatched before a root is set wait for it and go to it in order. */
class RootHolder {
    private val pending = ArrayList<RootComponent.Event>()

    var root: RootComponent? = null
        set(value) {
            field = value
            if (value != null) {
                pending.forEach(value::onEvent)
                pending.clear()
            }
        }

    fun dispatch(event: RootComponent.Event) {
        root?.onEvent(event) ?: pending.add(event)
    }
}
