// Stand-ins for kotlinx.serialization's descriptor builder and kinds under the names some bodies use:
// buildDescriptor is buildSerialDescriptor (its builder gets the ne.a_2 stand-in of
// ClassSerialDescriptorBuilder), SealedKind, ObjectKind and EnumKind the library's kinds.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

val SealedKind: SerialKind get() = PolymorphicKind.SEALED

val ObjectKind: SerialKind get() = StructureKind.OBJECT

val EnumKind: SerialKind get() = SerialKind.ENUM

@Suppress("UNCHECKED_CAST")
fun buildDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builder: Function1<*, *>,
): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) {
    val shrunk = ne.a_2(this)
    (builder as Function1<ne.a_2, Any?>).invoke(shrunk)
    annotations = shrunk.b as List<Annotation>
}
