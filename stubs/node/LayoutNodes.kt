// Stand-in for Compose UI's requireLayoutNode on a focus target: the layout node it sits on. There
// is no node tree here, so there is none.
package node

import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.c

fun FocusTargetModifierNode.findLayoutNode(): c? = null
