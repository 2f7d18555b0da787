/*
 * Tab descriptor for top-purchased items, described by its title and compared as a data class.
 */
package cabinet

internal data class TopPurchasedTab(
    val title: String
):AbstractDescriptor(){
    override fun describe(): String {
        return title
    }

    override fun toString(): String {
        return "TopPurchased(title=$title)"
    }
}
