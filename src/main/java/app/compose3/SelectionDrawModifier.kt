/*
 * Supplies one shared modifier lambda. In a group keyed -2126899193, it reads a Z_2 through
 * composer.x and takes its a. It keeps d(a, 0) in a slot keyed on that value and returns t applied
 * to a draw modifier built from it.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

class SelectionDrawModifier(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p1 as Modifier).run {
        val composer = p2 as Composer
        p3 as Number
        composer.L(-2126899193)
        val selectionManager = (composer.x(androidx.compose.foundation.text.selection.a0_2.a) as androidx.compose.foundation.text.selection.Z_2).a
        val tmp1 = composer.j(selectionManager)
        var tmp2 = composer.g()
        // d is rebuilt when composer.j reports the manager changed or the slot still holds
        // O.j_2.a.
        if (tmp1 or (tmp2 === O.j_2.a)) {
            tmp2 = d(selectionManager, 0)
            composer.E(tmp2)
        }
        val modifier1 = t(
            androidx.compose.ui.draw.a_2.b(androidx.compose.ui.k_2.a, tmp2 as Function1<*, *>),
        )
        composer.D()
        modifier1
    }

    companion object {
        /**
         * A single arity-3 instance, shared by every caller.
         */
        @JvmField
        val instance: SelectionDrawModifier = SelectionDrawModifier(3)
    }
}
