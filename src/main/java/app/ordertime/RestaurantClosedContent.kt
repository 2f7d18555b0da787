/*
 * Section state shown instead of the time choices when ordering is impossible.
 */
package app.ordertime

internal data class RestaurantClosedContent(
    val message: String,
) : SectionState
