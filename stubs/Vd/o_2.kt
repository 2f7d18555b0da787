// Stand-in for kotlinx.coroutines' MainDispatcherLoader (shrunk name Vd.o_2): a is the main
// dispatcher.
package Vd

object o_2 {
    @JvmField
    val a: Qd.o0_2 = Qd.o0_2()
}
