package serialization.models

import kotlinx.serialization.Serializable

/** The "optionsSlot" texts of the localization table, by key. */
@Serializable
data class OptionsSlotStrings(
    val choseButton: String,
    val changeButton: String,
    val saveButton: String,
    val cancelButton: String,
)
