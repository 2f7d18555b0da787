/*
 * Holds the error screen's texts from the localization table and exposes them under the other
 * names its screens read.
 */
package app.localization

import kotlinx.serialization.Serializable

/** The "errorScreen" texts of the localization table, by key. */
@Serializable
data class ErrorScreenStrings(
    val title: String,
    val message: String,
    val networkDescription: String,
    val restartButton: String,
    val goToWebsiteButton: String,
) {
    val subtitle: String get() = message
    val restartButtonText: String get() = restartButton
    val goToWebsiteButtonText: String get() = goToWebsiteButton
    /**
     * The restart and go-to-website texts each appear under three aliases, so editing one key
     * changes all three names.
     */
    val actionText: String get() = restartButton
    val dismissText: String get() = goToWebsiteButton
    val retry: String get() = restartButton
    val close: String get() = goToWebsiteButton
}
