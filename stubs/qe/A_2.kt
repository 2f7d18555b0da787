// Stand-in for kotlinx.serialization.json's JsonPrimitiveSerializer under its shrunk name (qe.A_2): b is its
// descriptor, the served library's.
package qe

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

object A_2 {
    @JvmField
    val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}
