// Stand-in for material3's TooltipBox anchor semantics as the merged b_2 builds them: a long click,
// labelled, shows the tooltip. The semantics stand-in keeps no actions, so nothing is set here.
package popuplambdas

import androidx.compose.material3.w3_2
import kotlinx.coroutines.CoroutineScope

class AnchorSemantics(private val label: String, private val scope: CoroutineScope, private val state: w3_2, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? = Unit
}
