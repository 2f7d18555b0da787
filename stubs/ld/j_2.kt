// Stand-in for kotlinx.serialization's buildSerialDescriptor (shrunk ld.j_2.e): forwards to the library.
package ld

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object j_2 {
    /**
     * Takes no builder block, unlike the library's function, so descriptors built here have no
     * elements.
     */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun e(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)
}
