// Stand-in for Compose UI's drag-and-drop target node as the merged b_2.o reads it: its Modifier.Node
// (attached or not) and its size (width and height packed in a Long). Nothing is laid out here.
package dragdrop

class NodeState(@JvmField var isAttached: Boolean = false)

interface DropTargetNode {
    val node: NodeState
    val size: Long
}
