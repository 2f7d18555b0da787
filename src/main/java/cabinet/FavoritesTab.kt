/*
 * Favorites tab descriptor, always listed first; describe() returns its title.
 */
package cabinet

internal data class FavoritesTab(
    val title: String
) : AbstractDescriptor() {
    override fun describe(): String {
        return title
    }

    override fun toString(): String {
        return "Favorites(title=$title)"
    }
}
