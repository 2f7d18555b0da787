/*
 * Tab descriptor for birthday gifts, described by its title and compared as a data class.
 */
package cabinet

internal data class BirthdayGiftsTab(
    val title: String
) : AbstractDescriptor(){
    override fun describe(): String {
        return title
    }

    override fun toString(): String {
        return "BirthdayGifts(title=$title)"
    }
}
