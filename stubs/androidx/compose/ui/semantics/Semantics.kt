// Stand-in for Compose UI's semantics: the receiver that semantics blocks set properties on. There
// is no semantics tree here; a block is kept in the modifier chain.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

class SemanticsPropertyKey<T>(val name: String)

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    named("semantics", mergeDescendants, properties)
