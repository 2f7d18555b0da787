/*
 * Holds the restaurant picker's texts from the localization table; the last three keys have
 * defaults, so a table without them still decodes.
 */
package app.localization

import kotlinx.serialization.Serializable

/** The "restaurantSelect" texts of the localization table, by key. */
@Serializable
data class RestaurantSelectStrings(
    val selectRestaurant: String,
    val errorMessage: String,
    val retryButton: String,
    val save: String,
    val back: String,
    val searchPlaceholder: String,
    val cancelSearchButton: String,
    val cityLabel: String,
    val changeButton: String,
    val emptySearch: String,
    val closedLabel: String = "",
    val closeIcon: String = "",
    val arrowIcon: String = "",
) {
    /**
     * backIcon reads the back text, and activeLabel the city label; neither has a key of its own.
     */
    val backIcon: String get() = back
    val nothingSelected: String get() = selectRestaurant
    val searchHint: String get() = searchPlaceholder
    val activeLabel: String get() = cityLabel
    val cancel: String get() = cancelSearchButton
}
