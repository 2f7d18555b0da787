package mvi.store.user.userRanks

/** Nothing loaded yet (or logged out). */
object InitialState : UserRankStore.State

/** The ranks are being loaded. */
object LoadingState : UserRankStore.State

/** Load the ranks again. */
object RefreshIntent : UserRankStore.Intent
