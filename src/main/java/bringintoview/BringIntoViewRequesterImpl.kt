/*
 * Collects the RequesterNodes attached to this requester; bringIntoView forwards the optional
 * rectangle to each of them in turn, in list order.
 */
package bringintoview

import androidx.compose.foundation.relocation.BringIntoViewRequester

class BringIntoViewRequesterImpl() : BringIntoViewRequester {
  val pending: vectors.ObjectVector<RequesterNode> = vectors.ObjectVector(arrayOfNulls<RequesterNode>(16))
  override suspend fun bringIntoView(localRect: geometry.FocusRect?) {
    val nodes = this.pending.content
    val count = this.pending.size
    for (i in 0.until(count)) {
      val node = nodes.get(i) as RequesterNode
      // The rectangle travels inside a tag-0 DispatchLambda, which returns it unchanged when
      // invoked.
      scroll.BackTopBar.bringIntoView(node, DispatchLambda(0, localRect))
    }
  }
}
