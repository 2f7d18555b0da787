package arora.multiplatform.components.application.cart.galvoNix

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes state as StateHolder<*>, so callers cannot rely on its element type.
 */
interface GalvoNixComponent {
    val state: StateFlow<*>

    fun close()
}
