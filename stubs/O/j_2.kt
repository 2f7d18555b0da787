// Stand-in for Compose runtime's Composer.Companion (shrunk name O.j_2): `a` is Composer.Empty,
// the value rememberedValue() gives for a slot not filled yet; T_2 is its class.
package O

object j_2 {
    @JvmField val a = T_2()
}

class T_2 internal constructor() {
    override fun toString() = "Empty"
}
