// Stand-in for kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL (shrunk name ne.h): b is the
// library's kind.
package ne

import kotlinx.serialization.descriptors.SerialKind

object h {
    @JvmField
    val b: SerialKind = SerialKind.CONTEXTUAL
}
