/*
 * Tab descriptor for dishes for points, described by its title and compared as a data class.
 */
package cabinet

internal data class DishesForPointsTab(
    val title: String
):AbstractDescriptor(){
    override fun describe(): String {
        return title
    }

    override fun toString(): String {
        return "DishesForPoints(title=$title)"
    }
}
