// Stand-in for Compose runtime's LaunchedEffect in its compiled form (shrunk name O.B_2: d(composer,
// key1, block)): the block runs once per key in the composition's scope.
package O

import androidx.compose.runtime.Composer
import androidx.compose.runtime.launchedEffectIn
import kotlinx.coroutines.CoroutineScope

object B_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(composer: Composer, key1: Any?, block: Function2<*, *, *>) =
        launchedEffectIn(composer as n_2, block.javaClass, arrayOf(key1), block as suspend CoroutineScope.() -> Unit)
}
