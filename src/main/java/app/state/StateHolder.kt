package app.state

/** Same as state.StateHolder. */
typealias StateHolder = state.StateHolder
