package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "partnership" texts of the localization table, by key. */
@Serializable
data class LocalStrings(
    val title: String,
    val namePlaceholder: String,
    val phonePlaceholder: String,
    val emailPlaceholder: String,
    val messagePlaceholder: String,
    val sentMessageButton: String,
    val checkboxText: String,
    val checkboxLink: String,
    val phoneMask: String,
    val maskNumber: String,
    val errorDialogTitle: String,
    val successDialogTitle: String,
    val successDialogInfo: String,
    val errorDialogInfo: String,
    val dismissDialogButton: String,
)
