// Stand-in for kotlinx.coroutines' Dispatchers (shrunk name Qd.M_2): a is Dispatchers.Default.
package Qd

object M_2 {
    @JvmField
    val a: Xd.f_2 = Xd.f_2
}
