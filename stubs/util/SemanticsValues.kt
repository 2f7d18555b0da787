// Stand-in for Compose UI's SemanticsConfiguration.getOrNull: a key's value in a configuration, or
// null when the configuration or the value is missing.
package util

import androidx.compose.ui.semantics.SemanticsPropertyKey
import semantics.SemanticsConfiguration

fun SemanticsConfiguration?.getLocalValue(key: SemanticsPropertyKey<*>): Any? = this?.properties?.get(key)
