/*
 * Keeps this node in its requester's pending list while attached, so BringIntoViewRequesterImpl
 * reaches it, and takes it out on detach. Requesters of any other type are ignored.
 */
package bringintoview

import androidx.compose.foundation.relocation.BringIntoViewRequester

class RequesterNode : modifier.BaseNode() {
  var requester: BringIntoViewRequester? = null
  override val shouldAutoInvalidate: Boolean
    get() = false
  override fun onAttach() {
    val requester = requester
    if (requester is BringIntoViewRequesterImpl) {
      // Removing before adding stops a repeated attach from leaving a duplicate entry.
      requester.pending.remove(this)
    }
    if (requester is BringIntoViewRequesterImpl) {
      requester.pending.add(this)
    }
    this.requester = requester
  }
  override fun onDetach() {
    val requester = requester
    if (requester is BringIntoViewRequesterImpl) {
      requester.pending.remove(this)
    }
  }
}
