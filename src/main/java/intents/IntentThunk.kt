package intents

/** An auth screen's intent by its kind [id]. */
class IntentThunk(val id: Int)
