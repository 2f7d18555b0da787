// Stand-ins for kotlinx.serialization members (shrunk package pe), each the library's own: b0_2 is
// SerialDescriptor, StringSerializer the String serializer, throwMissingFieldException its
// function.
@file:OptIn(InternalSerializationApi::class)

package pe

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

typealias b0_2 = SerialDescriptor

val StringSerializer: KSerializer<String> = String.serializer()

fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
    kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
