/*
 * A drag-and-drop modifier node that forwards each drag callback either to its own target or to
 * one descendant DragDropNode, held in child. u1, which the manager calls for each drag location,
 * decides which descendant should get events. Whenever that choice changes, u1 sends L0 to the new
 * descendant and g0 to the old one. The manager drives the root node with these callbacks, and
 * onReset drops both links.
 */
package ui.draganddrop

import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropSourceModifierNode
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.DragAndDropTargetModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.media3.common.audio.b_2
import androidx.work.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import dragevents.DragEventHolder
import kotlin.jvm.internal.Ref
import modifier.BaseNode
import nodes.TraversalAction
import nodes.traverseDescendants
import traversal.NodeVisitor

class DragDropNode :
    BaseNode(),
    TraversableNode,
    DragAndDropModifierNode,
    DragAndDropSourceModifierNode,
    DragAndDropTargetModifierNode,
    DragAndDropTarget {

    override fun K(): Any = DragDropNodeKey

    var position = 0L

    var dragEventHandler: ((Any?, Any?) -> Any?)? = null

    val callback: ((DragEventHolder) -> Boolean)? = null

    /**
     * The descendant node that currently receives the events, if any.
     */
    var child: DragDropNode? = null

    /**
     * The target notified of the events that this node handles.
     */
    var target: DragAndDropTarget? = null

    override fun onReset() {
        target = null
        child = null
    }

    override fun L0(event: DragEventHolder) {
        // target takes precedence: child receives L0 only when target is null.
        target?.L0(event) ?: child?.L0(event)
    }

    override fun w0(event: DragEventHolder) {
        (target ?: child)?.w0(event)
    }

    override fun X0(event: DragEventHolder) {
        // Visit this node first, then its descendants if the visitor asks to continue.
        val visitor = m_2(2, event)
        if (visitor.invoke(this) == TraversalAction.ContinueTraversal) {
            traverseDescendants(visitor)
        }
    }

    override fun f0(event: DragEventHolder): Boolean {
        // The child answers first, then the target. With neither present the result is false.
        return child?.f0(event) ?: target?.f0(event) ?: false
    }

    override fun g0(event: DragEventHolder) {
        target?.g0(event)
        child?.g0(event)
        // Clearing child makes the next u1 search the descendants again from scratch.
        child = null
    }

    override fun u1(event: DragEventHolder) {
        val currentChild = child

        // Reuse the current child if it still matches the event, otherwise search the descendants.
        val nextChild = currentChild?.takeIf { b_2.o(it, u_2.J(event)) }
            ?: run {
                // A detached node has no descendants to search, so no child is picked.
                val found = if (!node.isAttached) {
                    null
                } else {
                    val listener = Ref.ObjectRef<TraversableNode>()
                    traverseDescendants(NodeVisitor(listener, this, event, 23))
                    listener.element
                }
                found as DragDropNode?
            }

        val currentTarget = target
        // Covers four cases: a child appears, a child disappears, the child changes, or it stays
        // the same. For example, moving from no child onto node A sends L0 then u1 to A, and g0 to
        // this node's own target.
        if (nextChild != null && currentChild == null) {
            nextChild.L0(event)
            nextChild.u1(event)
            currentTarget?.g0(event)
        } else if (nextChild == null && currentChild != null) {
            // Leaving the last child hands events back to this node's target, which receives L0
            // and u1 before the old child receives g0.
            currentTarget?.L0(event)
            currentTarget?.u1(event)
            currentChild.g0(event)
        } else if (nextChild != currentChild) {
            nextChild?.L0(event)
            nextChild?.u1(event)
            currentChild?.g0(event)
        } else if (nextChild != null) {
            nextChild.u1(event)
        } else {
            currentTarget?.u1(event)
        }
        // child is assigned only at the end, so every comparison above uses the previous child.
        child = nextChild
    }

    override fun O(position: Long) {
        this.position = position
    }
}
