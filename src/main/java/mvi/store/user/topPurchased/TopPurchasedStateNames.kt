package mvi.store.user.topPurchased

/** The store's states under the names the tab's mapping (app.ui.screens.StateMapper kind 7) uses. */
typealias TopPurchasedLoadingState = TopPurchasedLoading
typealias TopPurchasedLoaded = TopPurchasedData
typealias TopPurchasedLoadError = TopPurchasedError
