// Stand-in for Compose UI's semantics internals under the short package the autofill listener
// names: a node's configuration (its properties by key), the keys that autofill reads, and the
// owner of a semantics tree. There is no semantics tree here.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

class SemanticsConfiguration {
    val properties = HashMap<SemanticsPropertyKey<*>, Any?>()
}

object SemanticsActions {
    val autofill = SemanticsPropertyKey<Any?>("PerformAutofill")
}

object SemanticsProperties {
    val text = SemanticsPropertyKey<Any?>("EditableText")
    val contentDataType = SemanticsPropertyKey<Any?>("ContentDataType")
    val focused = SemanticsPropertyKey<Boolean>("Focused")
}

class SemanticsOwner
