package app.query

/** The state of a load, replaced whole on each update. */
interface LoadState
