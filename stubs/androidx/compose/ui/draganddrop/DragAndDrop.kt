// Stand-in for Compose UI's drag-and-drop types, which a view-based drag manager and drag node are
// written against. No drag reaches composables here (nothing is laid out).
package androidx.compose.ui.draganddrop

import androidx.compose.ui.Modifier

interface DragAndDropTarget

interface DragAndDropModifierNode

interface DragAndDropSourceModifierNode

interface DragAndDropTargetModifierNode

interface DragAndDropManager

/** The modifier element a drag manager adds to the root, holding the manager. */
class `AndroidDragAndDropManager$modifier$1`(val manager: DragAndDropManager) : Modifier.Element
