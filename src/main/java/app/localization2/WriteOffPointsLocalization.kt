/*
 * Carries the point write-off dialog texts, with two read-only aliases exposing subtitle and
 * placeholder under other names.
 */
package app.localization2

import kotlinx.serialization.Serializable

@Serializable
data class WriteOffPointsLocalization(
    val title: String,
    val subtitle: String,
    val composition: String,
    val placeholder: String,
    val confirmButtonText: String,
    val cancelButtonText: String,
    val maxBoundaryPoints: String,
    val error: String,
) {
    /** The texts under the names the write-off dialog (points/WriteOffPointsKt.kt) reads. */
    val availablePointsLabel: String get() = subtitle
    /**
     * These getters have no backing field, so kotlinx.serialization neither writes them nor
     * expects them in input.
     */
    val customPointsHint: String get() = placeholder
}
