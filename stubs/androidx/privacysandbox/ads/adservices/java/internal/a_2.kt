// Stand-in for the shrinker's outline class that landed at
// androidx.privacysandbox.ads.adservices.java.internal.a_2: code snippets shared by data classes'
// hashCode and toString (a, b, e: one hash step; o, s, t, w: string building); i, kotlinx.coroutines'
// CoroutineScope(context + SupervisorJob()) as Vd.d; g, h, k, Compose's group steps (g and h close
// the group of a `when` with no matching branch and give the exception to throw; k ends a group and
// starts the next, giving its remembered value). C, the body of Koin's Module.factory
// (a factory definition indexed in the module); B takes a result that its caller drops.
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.compose.runtime.Composer
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

object a_2 {
    /** CoroutineScope(context + SupervisorJob()); the second context is the same one again. */
    @JvmStatic fun i(context: CoroutineContext, same: CoroutineContext): Vd.d = Qd.z_2.a(context + SupervisorJob())

    @JvmStatic fun g(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.L(key)
        composer.D()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic fun h(composer: Composer, key: Int): NoWhenBranchMatchedException = g(key, composer, false)

    @JvmStatic fun k(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.D()
        composer.L(key)
        return composer.g()
    }

    @JvmStatic fun C(definition: BeanDefinition<*>, module: Module) = module.indexPrimaryType(FactoryInstanceFactory(definition))

    @JvmStatic fun a(value: Double, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun b(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    @JvmStatic fun e(hash: Int, value: Boolean, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun o(value: Int, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    @JvmStatic fun s(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic fun t(builder: StringBuilder, value: Int, suffix: Char): String = builder.append(value).append(suffix).toString()

    @JvmStatic fun w(builder: StringBuilder, value: String?, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic fun B(result: Any?) = Unit
}
