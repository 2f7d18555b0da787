// Stand-in for the serialization library's descriptor that gives another one a new serial name
// (its internal WrappedSerialDescriptor).
package serialwrappers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class, ExperimentalSerializationApi::class)
class WrappedSerialDescriptor(override val serialName: String, val original: SerialDescriptor) : SerialDescriptor by original
