// Stand-ins for Compose runtime's ComposableLambdaImpl and rememberComposableLambda as the merged b_2
// calls them (package composablelambdas): W.d and W.e_2.d.
package composablelambdas

import androidx.compose.runtime.Composer

typealias ComposableLambda = W.d

object ComposableLambdas {
    fun remember(key: Int, block: Any, composer: Composer): W.d = W.e_2.d(key, block, composer)
}
