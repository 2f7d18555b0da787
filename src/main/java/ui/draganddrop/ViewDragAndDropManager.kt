/*
 * Bridges Android View drag events into the DragDropNode tree. onDrag wraps each DragEvent in a
 * DragEventHolder and routes it to rootNode according to the event's action. On
 * ACTION_DRAG_STARTED, a visitor walks the tree and every node then in targets receives w0.
 * targets is filled through a while a drag is active and is cleared on ACTION_DRAG_ENDED.
 */
package ui.draganddrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import androidx.compose.ui.draganddrop.DragAndDropManager
import androidx.compose.ui.draganddrop.DragAndDropTarget
import dragevents.DragEventHolder
import dragstart.DragStarter
import kotlin.jvm.internal.Ref
import n.f_2
import nodes.TraversalAction
import nodes.traverseDescendants
import traversal.NodeVisitor

class ViewDragAndDropManager(
    startDrag: DragStarter
) : DragAndDropManager, View.OnDragListener {
    private val rootNode = DragDropNode()

    /**
     * Holds nodes added through a, and b reports membership. Each node here receives w0 once the
     * start traversal finishes.
     */
    private val targets = f_2(0)

    override fun a(node: DragDropNode) {
        targets.add(node)
    }

    override fun b(node: DragDropNode): Boolean {
        return targets.contains(node)
    }

    val modifier = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(
        view: View,
        dragEvent: DragEvent
    ): Boolean {
        val event = DragEventHolder(29, dragEvent)

        return when (dragEvent.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val isAccepted = Ref.BooleanRef()

                // Visit the root node first, then its descendants if the visitor asks to continue.
                val visitor = NodeVisitor(event, rootNode, isAccepted, 22)
                if (visitor.invoke(rootNode) == TraversalAction.ContinueTraversal) {
                    rootNode.traverseDescendants(visitor)
                }

                for (target in targets) {
                    (target as DragAndDropTarget).w0(event)
                }
                // Whatever the visitor recorded in isAccepted becomes onDrag's answer. The view
                // keeps receiving this drag's events only when the answer is true.
                isAccepted.element
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                rootNode.X0(event)
                // Clearing after X0 lets the next drag start with an empty set.
                targets.clear()
                false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.L0(event)
                false
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.u1(event)
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.g0(event)
                false
            }

            // Only the drop reports a result back to the view; every other action returns false.
            DragEvent.ACTION_DROP -> rootNode.f0(event)

            else -> false
        }
    }
}
