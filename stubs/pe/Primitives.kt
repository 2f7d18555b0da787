// Stand-ins for kotlinx.serialization.internal's primitive serializers, a being each one's
// instance: g_2 BooleanSerializer, t_2 DoubleSerializer, H_2 IntSerializer, k0_2 StringSerializer.
// k0_2.b is StringSerializer's descriptor. H_2 is read from the shrinker's ordering (next after the map serializers); no live call shows it.
package pe

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object g_2 {
    @JvmField
    val a: KSerializer<Boolean> = Boolean.serializer()
}

object t_2 {
    @JvmField
    val a: KSerializer<Double> = Double.serializer()
}

object H_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}

object k0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()

    @JvmField
    val b: kotlinx.serialization.descriptors.SerialDescriptor = a.descriptor
}
