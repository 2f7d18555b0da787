package app.cabinet2

/** The cabinet features' model before anything is known of the user. */
object ComponentBlockDto
