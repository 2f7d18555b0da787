/*
 * Function object that ignores its argument and returns the captured model for every kind.
 */
package app.order.button

import app.notifications.Model

internal class ReturnCapturedLambda(private val result: Model, private val kind: Int) :
  (Model) -> Model {
  override fun invoke(it: Model) = when (kind) {
    0 -> result
    else -> result
  }
}
