/*
 * Wraps a responder and its bounds provider as a suspending block that forwards both to
 * BackTopBar.bringIntoView and ignores the scope.
 */
package bringintoview

import kotlinx.coroutines.CoroutineScope

class BringIntoViewCoroutine(
    private val responder: ResponderNode,
    private val bounds: relocation.RectProvider
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    scroll.BackTopBar.bringIntoView(responder, bounds)
  }
}
