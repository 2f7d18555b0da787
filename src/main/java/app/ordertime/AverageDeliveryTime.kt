/*
 * Holds the texts for the average-wait line; warning null means none shown.
 */
package app.ordertime

internal data class AverageDeliveryTime(
    val title: String,
    val averageTime: String,
    val warning: String?,
)
