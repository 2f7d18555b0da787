package holder

/** Same as state.StateHolder. */
typealias StateHolder = state.StateHolder
