package callbacks

import pointsinfo.PointsInfoComponent

/** A child's callback onto its owner, by kind: 28 closes the points info's slot. */
class OwnerCallback(private val kind: Int, private val owner: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> (owner as PointsInfoComponent).dismissSlot()
            else -> error("owner callback $kind")
        }
    }
}
