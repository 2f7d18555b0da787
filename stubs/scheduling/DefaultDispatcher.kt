// Stand-in for kotlinx.coroutines' default dispatcher (as scheduling.DefaultDispatcher): instance is
// the same dispatcher as its shrunk name Xd.f_2.
package scheduling

object DefaultDispatcher {
    @JvmField
    val instance: kotlinx.coroutines.CoroutineDispatcher = Xd.f_2
}
