// Stand-in for kotlinx.serialization.builtins' nullable (shrunk name me.a_2.g).
package me

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
