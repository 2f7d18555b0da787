package arora.multiplatform.components.application.cart.galvoNix

import state.StateHolder

/**
 * Exposes state as StateHolder<*>, so callers cannot rely on its element type.
 */
interface GalvoNixComponent {
    val model: StateHolder<*>

    fun close()
}
