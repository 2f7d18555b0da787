package app.coroutines2

/** A list's state as InvokeDispatcher(20) hands it on. */
interface ListState
