package arora.multiplatform.components.application.cabinet.components.ranks

/**
 * Model for a loaded rank: three display strings copied from the store's data.
 */
data class UserRanksData(
    val userRank: String,
    val rankTitle: String,
    val buttonLabel: String
) : UserRanksComponent.Model {
    override fun toString(): String =
        "Data(userRank=$userRank, rankTitle=$rankTitle, buttonLabel=$buttonLabel)"
}
