// Stand-in for Compose runtime-saveable's rememberSaveable under its shrunk name (G7.b_2.B: inputs,
// saver, init, composer, changed, defaults mask with bit 1 for the saver), forwarding to the Compose
// stand-in.
package G7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(inputs: Array<out Any?>, saver: Saver<*, *>?, init: Function0<*>, composer: Composer, changed: Int, mask: Int): Any =
        rememberSaveable(
            *inputs,
            saver = if (mask and 2 != 0 || saver == null) autoSaver() else saver as Saver<Any, out Any>,
            init = init as () -> Any,
        )
}
