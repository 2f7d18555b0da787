// Stand-in for kotlinx.coroutines' IO dispatcher (shrunk name Xd.e_2): c is Dispatchers.IO.
package Xd

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object e_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
