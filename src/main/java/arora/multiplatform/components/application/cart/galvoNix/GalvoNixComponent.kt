package arora.multiplatform.components.application.cart.galvoNix

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes state as StateHolder<*>, so callers cannot rely on its element type.
 */
interface GalvoNixComponent {
    val state: StateFlow<*>

    fun close()

    /** The block's model as the ranged gifts' block (gift.ranged.ui.RenderGalvoNix) reads it: [state]. */
    fun model(): StateFlow<*> = state

    /** The block's tap (RenderGalvoNix): opens the gifts as its button does. */
    fun goToGalvoNixScreen() = close()
}
