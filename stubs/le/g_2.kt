// Stand-in for kotlinx.serialization.SerializationException (shrunk name le.g_2).
package le

typealias g_2 = kotlinx.serialization.SerializationException
