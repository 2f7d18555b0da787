package contactsmenu

/** The contacts menu child's action onto the menu, by kind: 0 closes the child. */
class ContactsMenuAction(private val component: ContactsMenuComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> component.dismissSlot()
            else -> error("contacts menu action $kind")
        }
    }
}
