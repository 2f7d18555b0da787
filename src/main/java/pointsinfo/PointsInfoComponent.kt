package pointsinfo

/** The points info that opens a page in its slot (ChildComponentFactory kind 12). */
interface PointsInfoComponent {
    fun dismissSlot()
}
