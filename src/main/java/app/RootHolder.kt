package app

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import root.RootComponent

/** The root component of the running activity; MainActivity sets it, [App] shows it. */
val rootHolder = RootHolder()

/**
 * Holds the root; events dispatched before a root is set, or while the one held is destroyed (its
 * activity is gone and the next one brings the events), wait for the next root and go to it in order.
 */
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
        val live = root?.takeUnless { (it as? ComponentContext)?.lifecycle?.state == Lifecycle.State.DESTROYED }
        live?.onEvent(event) ?: pending.add(event)
    }
}
