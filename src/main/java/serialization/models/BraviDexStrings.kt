package serialization.models

import kotlinx.serialization.Serializable

/** The "braviDex" texts of the localization table, by key. */
@Serializable
data class BraviDexStrings(
    val title: String,
    val buttonLabel: String,
)
