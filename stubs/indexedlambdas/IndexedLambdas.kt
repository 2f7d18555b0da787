// Stand-ins for material3's TooltipBox lambdas as the merged b_2 builds them by kind (package
// indexedlambdas): the effect that ends a tooltip's state with the box (kind 13), and the tooltip
// popup's content, described for accessibility (kind 7).
package indexedlambdas

import androidx.compose.material3.TooltipScope
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.clicks

class StateEffectLambda(private val kind: Int, private val state: w3_2) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { state.c() }
}

class TooltipContentLambda(private val kind: Int, private val description: String, private val content: W.d) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Modifier.semantics { }.clicks { content.invoke(Scope, composer, 0) }
    }

    private object Scope : TooltipScope
}
