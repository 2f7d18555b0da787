package app.address.suggest

/**
 * State of the address suggestions: InitialState until the first clear, then SuggestsData or
 * ErrorState.
 */
sealed class SuggestsState

object InitialState : SuggestsState()
