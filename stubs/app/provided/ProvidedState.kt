package app.provided

/** Stand-in for Decompose's single-child state under a second shrunk name: the state holding the provided value (singlechild.ProvidedState). */
typealias ProvidedState = singlechild.ProvidedState<Any?>
