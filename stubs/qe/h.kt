// Stand-in for kotlinx.serialization.json's JsonArraySerializer under its shrunk name (qe.h): b is its
// descriptor, the served library's.
package qe

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray

object h {
    @JvmField
    val b: SerialDescriptor = JsonArray.serializer().descriptor
}
