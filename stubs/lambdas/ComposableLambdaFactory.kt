// Stand-in for Compose runtime's rememberComposableLambda under the name the order screen uses
// (package lambdas): W.e_2.d.
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): W.d = W.e_2.d(key, block, composer)
}
