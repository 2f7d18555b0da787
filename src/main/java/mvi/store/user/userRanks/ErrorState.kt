/*
 * Failed rank-load state that exposes its message as the screen error and prints as Error(...).
 */
package mvi.store.user.userRanks

import arora.multiplatform.components.application.cabinet.components.ranks.ScreenState

data class ErrorState(
    val message: String
) : UserRankStore.State, ScreenState.Error {
    override val error get() = message

    override fun toString(): String = "Error(message=$message)"
}
