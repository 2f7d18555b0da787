package app.localization.profile

import kotlinx.serialization.Serializable

/** The "changeGenderSlot" texts of the localization table, by key. */
@Serializable
data class ChangeGenderSlotStrings(
    val title: String,
    val subtitle: String,
    val man: String,
    val woman: String,
    val confirmButtonText: String,
    val dismissButtonText: String,
)
