// Stand-in for kotlinx.serialization.json's JsonNullSerializer under its shrunk name (qe.t_2): b is its
// descriptor, the served library's.
package qe

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNull

object t_2 {
    @JvmField
    val b: SerialDescriptor = JsonNull.serializer().descriptor
}
