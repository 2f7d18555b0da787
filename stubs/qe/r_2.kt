// Stand-in for kotlinx.serialization.json's JsonLiteralSerializer under its shrunk name (qe.r_2): b is
// its descriptor (the library keeps the serializer internal, so its descriptor is built as the
// library builds it: a string primitive named kotlinx.serialization.json.JsonLiteral).
package qe

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object r_2 {
    @JvmField
    val b: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}
