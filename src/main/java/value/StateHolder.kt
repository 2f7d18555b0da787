package value

/** Same as state.StateHolder. */
typealias StateHolder = state.StateHolder
