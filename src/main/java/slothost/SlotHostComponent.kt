package slothost

/** Opens the order destination sheet in its slot (ChildComponentFactory kind 23). */
interface SlotHostComponent {
    fun dismissSlot()
}
