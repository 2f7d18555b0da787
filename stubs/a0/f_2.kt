// Stand-in for Compose UI's composed modifiers (shrunk name a0.f_2): b is Modifier.composed (a
// factory run in the composition), d materializeModifier (runs those factories with the composer;
// a node's clickables are recorded in ScreenActions, unlabeled, as Foundation's clicks does), e Modifier.zIndex.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.foundation.clicks
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

class ComposedModifier(val inspectorInfo: Any?, val factory: Function3<Modifier, Composer, Int, Modifier>) : Modifier.Element

object f_2 {
    @JvmStatic
    fun b(modifier: Modifier, inspectorInfo: Any?, factory: Function3<*, *, *, *>): Modifier =
        @Suppress("UNCHECKED_CAST")
        modifier.then(ComposedModifier(inspectorInfo, factory as Function3<Modifier, Composer, Int, Modifier>))

    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier {
        modifier.clicks {}
        if (modifier.all { it !is ComposedModifier }) return modifier
        composer.L(1219399079)
        val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
            acc.then(if (element is ComposedModifier) d(composer, element.factory(Modifier, composer, 0)) else element)
        }
        composer.D()
        return result
    }

    @JvmStatic
    fun e(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
