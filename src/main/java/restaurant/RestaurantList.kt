/*
 * A value holder for a list of restaurants whose elements may be null.
 */
package restaurant

data class RestaurantList(
    val restaurants: List<Any?>,
) {
    /**
     * The printed form is labelled Data rather than RestaurantList.
     */
    override fun toString(): String = "Data(restaurants=$restaurants)"
}
