// Stand-in for Compose runtime's composable lambdas under the readable names the screens use
// (package app.compose.lambda): ComposableBlock a composable lambda of one parameter in its compiled
// form (the parameter, the composer, the changed flags), ComposableBlocks.remember
// rememberComposableLambda (W.e_2.d).
package app.compose.lambda

import androidx.compose.runtime.Composer

typealias ComposableBlock = Function3<Any?, Composer, Int, Any?>

object ComposableBlocks {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): W.d = W.e_2.d(key, block, composer)
}
