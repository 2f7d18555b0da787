/*
 * Composes a title layout whose text is the current value of a shared MutableState<String?>. The
 * body emits one layout node and sets its measure policy, locals, key hash and modifier. It then
 * adds the text, an element sized by i0_2.f with 24f, and a Y1_2.i call that gets a
 * ComposeStateCallback over the same state and DefaultValue.buttonContent. Finally it closes the
 * node with J.
 */
package app.menu.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.Y1_2
import androidx.compose.material3.j3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.k_2
import app.compose4.ComposeNodeSetter
import app.composeruntime.ComposerUpdater
import app.composeruntime.EmptySlot
import app.composeui.ModifierMaterializer
import app.util3.ComposeStateCallback

class MenuTitleContent(val state: MutableState<String?>) : Function2<Any?, Any?, Unit> {
    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        // Skip when nothing changed and the composer allows skipping
        if (((changed as Number).toInt() and 3) == 2 && composer.t()) {
            composer.w()
        } else {
            val modifierCompanion = k_2.a
            val modifier = androidx.compose.foundation.layout.b_2.s(modifierCompanion, 16f)
            val measurePolicy = v_2.a(l.c, androidx.compose.ui.b_2.m, composer, 0)
            val keyHash = composer.F()
            val localMap = composer.z()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = ComposeNodeSetter.nodeFactory
            // Without an applier from u() no node can be emitted, so the body reports through
            // invalidApplier and throws NullPointerException.
            if (composer.u() == null) {
                ComposerUpdater.invalidApplier()
                throw NullPointerException()
            }
            // Emits the layout node and applies its measure policy, locals, key hash and modifier
            composer.s()
            // When n() is true the node is built from nodeFactory through v; otherwise A is called
            // instead.
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            ComposerUpdater.update(composer, measurePolicy, ComposeNodeSetter.setMeasurePolicy)
            ComposerUpdater.update(composer, localMap, ComposeNodeSetter.setLocalMap)
            val setKeyHash = ComposeNodeSetter.setKeyHash
            // The key hash is rewritten only when n() is true or the slot read by g() differs from
            // keyHash.
            if (composer.n() || composer.g() != keyHash) {
                k0_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            ComposerUpdater.update(composer, materialized, ComposeNodeSetter.setModifier)
            // The state must hold a non-null string whenever this composes, because a null value
            // throws here.
            val text = state.value!!
            j3_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070
            )
            androidx.compose.foundation.layout.b_2.d(composer, i0_2.f(modifierCompanion, 24f))
            composer.L(5004770)
            var onClick = composer.g()
            // The callback is created once per slot and never replaced; it captures state, which
            // is fixed for this object.
            if (onClick == EmptySlot.value) {
                onClick = ComposeStateCallback(state, 2)
                composer.E(onClick)
            }
            val onClickFunction = onClick as Function0<*>
            composer.D()
            val alignment = androidx.compose.ui.b_2.o
            Y1_2.i(
                onClickFunction, HorizontalAlignElement(alignment), false, null, null, null, null, null, null,
                DefaultValue.buttonContent, composer, 805306374, 508
            )
            composer.J()
        }
    }
}
