package app.screen

/** A screen's state as InvokeDispatcher(18) hands it on. */
interface ScreenState
