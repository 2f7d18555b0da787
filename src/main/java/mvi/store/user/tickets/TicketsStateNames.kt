package mvi.store.user.tickets

/** Not loaded yet, under the name the tickets card's mapping (app.ui.screens.StateMapper kind 8) uses. */
typealias TicketsLoading = InitialState
