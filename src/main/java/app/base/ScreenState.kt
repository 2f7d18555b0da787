package app.base

/** A screen's state, as SwitchFunction kind 0 hands a captured one back in place of the current one; no member is read. */
interface ScreenState
