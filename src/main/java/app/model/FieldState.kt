package app.model

/** A title field: [title], or the host's title when [useHostTitle] is set. */
data class FieldState(val title: String, val useHostTitle: Boolean)
