package app.overview

/** The overview's state, as SwitchFunction hands a captured one back in place of the current one; no member is read. */
interface OverviewState
