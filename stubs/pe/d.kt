// Stand-in for kotlinx.serialization.internal.ArrayListSerializer (shrunk name pe.d): the library's
// list serializer. The int is the shrinker's tag of merged collection serializers; every call
// passes 0, the list one.
package pe

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class d<E>(element: KSerializer<E>, @Suppress("UNUSED_PARAMETER") tag: Int) : KSerializer<List<E>> by ListSerializer(element)
