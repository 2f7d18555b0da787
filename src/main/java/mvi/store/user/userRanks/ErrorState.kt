package mvi.store.user.userRanks

/**
 * The message is empty when no failing loader supplied one.
 */
data class ErrorState(
    val message: String
) : UserRankStore.State {
    override fun toString(): String = "Error(message=$message)"
}
