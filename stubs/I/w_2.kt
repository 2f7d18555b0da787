// Stand-in for a shrunk semantics block (I.w_2.f): it gives the node the role of a button, as
// material's clickable surface does.
package I

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object w_2 {
    private val Role = SemanticsPropertyKey<String>("Role")

    @JvmField
    val f: SemanticsPropertyReceiver.() -> Unit = { this[Role] = "Button" }
}
