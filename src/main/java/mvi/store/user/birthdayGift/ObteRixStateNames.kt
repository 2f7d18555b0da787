package mvi.store.user.birthdayGift

/** The present's states under the names the birthday gift's mapping (app.ui.screens.StateMapper kind 9) uses. */
typealias ObteRixLoaded = ObteRixData
typealias ObteRixLoading = ObteRixInitialState
typealias ObteRixMissing = ObteRixError
