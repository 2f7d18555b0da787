package app.model

/** A state that InvokeDispatcher's kinds 28 and up map to and from a provided state. */
interface StateModel
