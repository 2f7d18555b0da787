// Stand-in for Compose runtime's ComposableLambda: a composable lambda object (W.d is the one
// implementation), callable in its compiled and in its source-level form.
package androidx.compose.runtime.internal

interface ComposableLambda

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = W.d(block, tracked, key)
