package app.localization.loading

import kotlinx.serialization.Serializable

/** The "loadingAnimation" texts of the localization table, by key. */
@Serializable
data class LoadingAnimationStrings(
    val loading: String,
    val error: String,
    val reloadPage: String,
    val restart: String,
)
