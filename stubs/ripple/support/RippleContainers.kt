// Stand-in for Compose material's lookup of a window's ripple container (one per view).
package ripple.support

import ripple.RippleContainer

object RippleContainers {
    private val containers = HashMap<Any?, RippleContainer>()

    fun attachContainer(view: Any?): RippleContainer = containers.getOrPut(view) { RippleContainer() }
}
