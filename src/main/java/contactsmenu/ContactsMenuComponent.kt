package contactsmenu

/** The contacts menu that opens its child (ChildComponentFactory kind 16). */
interface ContactsMenuComponent {
    fun dismissSlot()

    fun onItemClick(item: Any)
}
