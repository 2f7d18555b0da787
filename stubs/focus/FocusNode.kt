// Stand-in for Compose UI's focus target node (the node that gains focus); no focus tree runs here.
package focus

import androidx.compose.ui.focus.FocusTargetModifierNode

interface FocusNode : FocusTargetModifierNode
