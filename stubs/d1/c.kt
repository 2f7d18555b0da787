// Stand-in for a class the shrinker merged (shrunk name d1.c): the string-building outlines of data
// classes' toString (l, n, p: append a value and a suffix) and Compose's outline that writes a node's
// composite key hash (w: remember it, then apply it to the current node); u, Koin's single: a
// definition's single-instance factory, indexed in the module.
package d1

import androidx.compose.foundation.layout.k0_2
import androidx.compose.runtime.Composer
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object c {
    @JvmStatic fun l(builder: StringBuilder, value: Float, suffix: Char): String = builder.append(value).append(suffix).toString()

    @JvmStatic fun n(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic fun p(builder: StringBuilder, value: Boolean, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun <N, V> w(hash: Int, composer: Composer, value: V, block: Function2<N, V, *>) = k0_2.r(hash, composer, value, block)

    @JvmStatic
    fun u(definition: BeanDefinition<*>, module: Module): SingleInstanceFactory<*> =
        SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }
}
