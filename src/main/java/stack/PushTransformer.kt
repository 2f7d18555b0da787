package stack

/** A stack change that puts [config] on top ([kind]: the call site's number; every kind pushes). */
class PushTransformer<C : Any>(@Suppress("unused") private val kind: Int, private val config: C) : (List<C>) -> List<C> {
    override fun invoke(stack: List<C>): List<C> = stack + config
}
