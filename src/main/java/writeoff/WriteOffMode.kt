package writeoff

/** How the write-off dialog takes the points: all that may be written off, or the amount typed. */
sealed interface WriteOffMode

data object AllPoints : WriteOffMode

data object CustomPoints : WriteOffMode
