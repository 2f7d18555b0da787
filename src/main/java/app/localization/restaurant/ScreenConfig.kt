package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "webimChat" texts of the localization table, by key. */
@Serializable
data class ScreenConfig(
    val title: String,
    val inputTextLabel: String,
    val departmentSelectMessage: String,
    val emptyMessagesPlaceholder: String,
)
