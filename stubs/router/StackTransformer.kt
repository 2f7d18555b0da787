// Stand-in for Decompose's stack navigation transformers (shrunk router.StackTransformer), as
// StackNavigator.replaceAll passes them: kind 9 makes the given configurations the new stack.
package router

class StackTransformer<C : Any>(private val kind: Int, private val configurations: Array<out C>) :
    (List<C>) -> List<C> {
    override fun invoke(stack: List<C>): List<C> = configurations.toList()
}
