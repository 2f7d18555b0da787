package app.localization.profile

import kotlinx.serialization.Serializable

/** The "notifications" texts of the localization table, by key. */
@Serializable
data class NotificationsStrings(
    val title: String,
    val all: String,
    val common: String,
    val personal: String,
    val emptyScreenTitle: String,
    val emptyScreenDescription: String,
    val emptyScreenBtn: String,
)
