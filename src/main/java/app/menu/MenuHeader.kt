package app.menu

/** The header entry among a category's items; the items page compares an item with it (CategoryMenuComponent). */
object MenuHeader : CountedItem("", 0) {
    override fun itemCount(): Int = 0
    override fun itemId(): String = productId
}
