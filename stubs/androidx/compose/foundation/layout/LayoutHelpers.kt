// Stand-in for Compose foundation layout's shrunk helpers as the decompiled bodies call them:
// k0_2 (r sets a node's composite key hash, q runs a node's content and ends the node, k and h join
// strings), and the IME nested-scroll connection z0_2 with n_2.j, the cancellation handler its
// pending continuation is resumed with (no IME animates here).
package androidx.compose.foundation.layout

import android.view.WindowInsetsAnimationController
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

object k0_2 {
    /** Remembers hash and applies it to the current node with block (SetCompositeKeyHash). */
    @JvmStatic
    fun <N, V> r(hash: Int, composer: Composer, value: V, block: Function2<N, V, *>) {
        composer.E(hash)
        @Suppress("UNCHECKED_CAST")
        (composer as O.n_2).node()?.let { block.invoke(it as N, value) }
    }

    /** Runs a node's content, then ends the node. */
    @JvmStatic
    fun q(changed: Int, content: Function2<Composer, Int, *>, composer: Composer, endNode: Boolean) {
        content.invoke(composer, changed)
        if (endNode) composer.J()
    }

    @JvmStatic
    fun k(builder: StringBuilder, a: String, b: String, c: String): String = builder.append(a).append(b).append(c).toString()

    @JvmStatic
    fun h(a: String, b: String): String = a + b
}

/** The IME nested-scroll connection: its pending continuation (j), job (i) and animation controller (e). */
class z0_2 {
    @JvmField var j: CancellableContinuation<Any?>? = null
    @JvmField var i: Job? = null
    @JvmField var e: WindowInsetsAnimationController? = null
}

object n_2 {
    /** The cancellation handler a pending IME continuation is resumed with: nothing to undo. */
    @JvmField val j: (Throwable) -> Unit = {}
}
