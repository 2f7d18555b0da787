// Stand-in for a class the shrinker merged (shrunk name d1.c): the string-building outlines of data
// classes' toString (l, n, p: append a value and a suffix) and Compose's outline that writes a node's
// composite key hash (w: remember it, then apply it to the current node).
package d1

import androidx.compose.foundation.layout.k0_2
import androidx.compose.runtime.Composer

object c {
    @JvmStatic fun l(builder: StringBuilder, value: Float, suffix: Char): String = builder.append(value).append(suffix).toString()

    @JvmStatic fun n(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic fun p(builder: StringBuilder, value: Boolean, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun <N, V> w(hash: Int, composer: Composer, value: V, block: Function2<N, V, *>) = k0_2.r(hash, composer, value, block)
}
