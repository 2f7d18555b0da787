// Stand-in for Compose runtime's ComposableLambdaImpl (shrunk name W.d), rememberComposableLambda
// (W.e_2.d) and currentThreadId (W.e_2.b). The block is a composable lambda in its compiled form (its parameters, then the
// Composer and the changed flags). A W.d can be called in that form, or, where the code casts it to
// a source-level composable type, with the parameters alone: the current composer is then added.
// Its arity (FunctionBase, which a Kotlin cast to a function type checks) is the source-level one:
// the block's parameters less the Composer and the changed flags.
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
class d(private val block: Any, val tracked: Boolean, val key: Int) : ComposableLambda,
    Function0<Any?>, Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity: Int
        get() = when (block) {
            is kotlin.jvm.internal.FunctionBase<*> -> block.arity
            is Function7<*, *, *, *, *, *, *, *> -> 7
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function5<*, *, *, *, *, *> -> 5
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            else -> 2
        } - 2

    private fun compiled(args: Array<Any?>): Boolean = args.size >= 2 && args[args.size - 2] is Composer && args[args.size - 1] is Int

    private fun call(vararg args: Any?): Any? {
        val full = if (compiled(arrayOf(*args))) args else arrayOf(*args, currentComposer, 0)
        return when (full.size) {
            2 -> (block as Function2<Any?, Any?, Any?>)(full[0], full[1])
            3 -> (block as Function3<Any?, Any?, Any?, Any?>)(full[0], full[1], full[2])
            4 -> (block as Function4<Any?, Any?, Any?, Any?, Any?>)(full[0], full[1], full[2], full[3])
            5 -> (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(full[0], full[1], full[2], full[3], full[4])
            6 -> (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(full[0], full[1], full[2], full[3], full[4], full[5])
            else -> (block as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(full[0], full[1], full[2], full[3], full[4], full[5], full[6])
        }
    }

    override fun invoke() = call()
    override fun invoke(p1: Any?) = call(p1)
    override fun invoke(p1: Any?, p2: Any?) = call(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = call(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = call(p1, p2, p3, p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) = call(p1, p2, p3, p4, p5)

    /** invoke(p1, p2, composer, changed) by its shrunk name. */
    fun f(p1: Any?, p2: Any?, composer: Composer, changed: Int) = call(p1, p2, composer, changed)
}

object e_2 {
    /** rememberComposableLambda(key, tracked = true, block, composer). */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): d = d(block, true, key)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun b(): Long = Thread.currentThread().id
}
