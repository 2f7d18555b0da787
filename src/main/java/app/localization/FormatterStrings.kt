/*
 * Holds the formatter texts from the localization table: phone mask, price and weight formats.
 */
package app.localization

import kotlinx.serialization.Serializable

/** The "formatter" texts of the localization table, by key. */
@Serializable
data class FormatterStrings(
    val countryCode: String,
    val phoneMask: String,
    val phoneMaskReplacementChar: String,
    val phoneMaskReplaceNumbers: String,
    val priceFormat: String,
    val priceNumberFormat: String,
    val weightFormatter: String,
) {
    /**
     * These aliases point at the same keys, and precision is the price number format string.
     */
    val priceTemplate: String get() = priceFormat
    val weightTemplate: String get() = weightFormatter
    val precision: String get() = priceNumberFormat
}
