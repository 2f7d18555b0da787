package pointsactions

import arora.multiplatform.components.application.cart.points.TorveToComponent

/** The points card's error dismissal ([kind] is its call site's number). */
class TorveToAction(private val component: TorveToComponent, private val kind: Int) : () -> Unit {
    override fun invoke() = component.dismissError()
}
