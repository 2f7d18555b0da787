package app.random2

/** A product detail's state: the grams asked for (MappingLambda(1) resets them), as InvokeDispatcher(21) hands it on. */
data class DetailState(val requestedGrams: Double)
