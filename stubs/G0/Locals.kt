// Stand-in for Compose UI's modifier locals (shrunk package G0): t_2 is a ModifierLocal key, j_2 a
// node's provided values, whose map `a` gives a key's value (g; null when none is provided).
package G0

open class t_2<T>

class j_2 {
    @JvmField val a = Values()

    class Values {
        private val values = HashMap<t_2<*>, Any?>()

        operator fun set(key: t_2<*>, value: Any?) {
            values[key] = value
        }

        fun g(key: t_2<*>): Any? = values[key]
    }
}
