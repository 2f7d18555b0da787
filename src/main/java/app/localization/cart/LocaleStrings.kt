package app.localization.cart

import kotlinx.serialization.Serializable

/** The "change" texts of the localization table, by key. */
@Serializable
data class LocaleStrings(
    val label: String,
    val placeholder: String,
) {
    /** The placeholder under the name the payment method screen reads it by. */
    val hint: String get() = placeholder
}
