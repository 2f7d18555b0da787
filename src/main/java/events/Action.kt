package events

/** A screen action handed to its handler function. */
interface Action
