package app.localization.cart

import kotlinx.serialization.Serializable

/** The "comment" texts of the localization table, by key. */
@Serializable
data class CommentStrings(
    val commentPlaceholder: String,
    val title: String,
)
