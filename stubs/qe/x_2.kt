// Stand-in for kotlinx.serialization.json's JsonObjectSerializer under its shrunk name (qe.x_2): b is its
// descriptor, the served library's.
package qe

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonObject

object x_2 {
    @JvmField
    val b: SerialDescriptor = JsonObject.serializer().descriptor
}
