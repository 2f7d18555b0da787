package contactsmenu

/** The contacts menu child's callback with a value, by kind: 0 hands the chosen item to the menu. */
class ContactsMenuCallback(private val component: ContactsMenuComponent, private val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> component.onItemClick(item)
            else -> error("contacts menu callback $kind")
        }
    }
}
