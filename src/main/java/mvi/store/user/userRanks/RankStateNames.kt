package mvi.store.user.userRanks

/** The ranks' states under the names the state mapping (app.ui.screens.StateMapper kinds 1 and 3) uses. */
typealias RanksLoading = LoadingState
typealias RanksLoaded = LoadedRanks
typealias RanksCashback = GalvenorRanksData
