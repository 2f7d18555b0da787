// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer (shrunk name pe.C_2): the
// library's map serializer. The int is the shrinker's tag of merged map serializers; every call
// passes 1, the LinkedHashMap one.
package pe

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

class C_2<K, V>(key: KSerializer<K>, value: KSerializer<V>, @Suppress("UNUSED_PARAMETER") tag: Int) :
    KSerializer<Map<K, V>> by MapSerializer(key, value)
