package i9

import kotlinx.serialization.Serializable

/** The "search" texts of the localization table, by key. */
@Serializable
data class SearchStrings(
    val title: String,
    val searchInMenu: String,
    val errorPlaceholder: String,
    val ingredientsSearch: String,
    val dismissButton: String,
    val searchButton: String,
    val filters: String,
    val soldLabel: String,
)
