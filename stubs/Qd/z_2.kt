// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory (shrunk name Qd.z_2.a).
package Qd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object z_2 {
    @JvmStatic
    fun a(context: CoroutineContext): Vd.d = Vd.d(CoroutineScope(context))
}
